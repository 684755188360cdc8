/*
 * Declares the one method through which a component fills the fields of an
 * AlaCarteAdditionDetailsFragment.
 */
package pl.garrofen.feature.alacarte.selection.ui.additiondetails;

public interface AlaCarteAdditionDetailsFragment_GeneratedInjector {
  void injectAlaCarteAdditionDetailsFragment(
      AlaCarteAdditionDetailsFragment alaCarteAdditionDetailsFragment);
}
