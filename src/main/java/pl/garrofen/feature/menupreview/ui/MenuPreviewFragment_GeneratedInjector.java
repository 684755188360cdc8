/*
 * Declares the one method a Hilt component implements to inject dependencies into
 * MenuPreviewFragment.
 */
package pl.garrofen.feature.menupreview.ui;

public interface MenuPreviewFragment_GeneratedInjector {
  void injectMenuPreviewFragment(MenuPreviewFragment menuPreviewFragment);
}
