/*
 * Declares one method, taking a MenuPreviewPagerFragment, through which that fragment gets
 * injected.
 */
package pl.garrofen.feature.menupreview.ui;

public interface MenuPreviewPagerFragment_GeneratedInjector {
  void injectMenuPreviewPagerFragment(MenuPreviewPagerFragment menuPreviewPagerFragment);
}
