/*
 * Declares the single method a component implements to inject a MenuPagerFragment's members.
 */
package pl.garrofen.feature.menu.ui.pager;

public interface MenuPagerFragment_GeneratedInjector {
  void injectMenuPagerFragment(MenuPagerFragment menuPagerFragment);
}
