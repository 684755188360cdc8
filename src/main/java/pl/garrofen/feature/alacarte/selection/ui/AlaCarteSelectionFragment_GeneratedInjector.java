/*
 * Declares the single method through which the fragment receives its injected fields.
 */
package pl.garrofen.feature.alacarte.selection.ui;

public interface AlaCarteSelectionFragment_GeneratedInjector {
  void injectAlaCarteSelectionFragment(AlaCarteSelectionFragment alaCarteSelectionFragment);
}
