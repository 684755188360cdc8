/*
 * Declares the single method that injects dependencies into a MenuFragment.
 */
package pl.garrofen.feature.menu.ui.parent;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
