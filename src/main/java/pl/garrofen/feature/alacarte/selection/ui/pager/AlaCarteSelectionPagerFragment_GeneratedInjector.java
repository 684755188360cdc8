/*
 * Declares the method a Dagger component uses to inject the members of an
 * AlaCarteSelectionPagerFragment.
 */
package pl.garrofen.feature.alacarte.selection.ui.pager;

public interface AlaCarteSelectionPagerFragment_GeneratedInjector {
  void injectAlaCarteSelectionPagerFragment(
      AlaCarteSelectionPagerFragment alaCarteSelectionPagerFragment);
}
