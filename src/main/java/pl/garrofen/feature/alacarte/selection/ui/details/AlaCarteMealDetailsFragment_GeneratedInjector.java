/*
 * Declares the one method through which a component fills the fields of an
 * AlaCarteMealDetailsFragment.
 */
package pl.garrofen.feature.alacarte.selection.ui.details;

public interface AlaCarteMealDetailsFragment_GeneratedInjector {
  void injectAlaCarteMealDetailsFragment(AlaCarteMealDetailsFragment alaCarteMealDetailsFragment);
}
