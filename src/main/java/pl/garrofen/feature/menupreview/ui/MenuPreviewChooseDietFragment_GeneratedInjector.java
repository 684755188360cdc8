/*
 * Declares the one method a Hilt component implements to inject dependencies into
 * MenuPreviewChooseDietFragment.
 */
package pl.garrofen.feature.menupreview.ui;

public interface MenuPreviewChooseDietFragment_GeneratedInjector {
  void injectMenuPreviewChooseDietFragment(MenuPreviewChooseDietFragment menuPreviewChooseDietFragment);
}
