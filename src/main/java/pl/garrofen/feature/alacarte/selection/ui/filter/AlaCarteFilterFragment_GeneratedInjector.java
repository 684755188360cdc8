/*
 * Declares the method a Dagger component uses to inject the members of an AlaCarteFilterFragment.
 */
package pl.garrofen.feature.alacarte.selection.ui.filter;

public interface AlaCarteFilterFragment_GeneratedInjector {
  void injectAlaCarteFilterFragment(AlaCarteFilterFragment alaCarteFilterFragment);
}
