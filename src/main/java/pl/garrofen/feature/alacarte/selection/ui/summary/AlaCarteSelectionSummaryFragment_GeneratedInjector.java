/*
 * Declares the hook a Dagger component implements to inject dependencies into the selection
 * summary fragment.
 */
package pl.garrofen.feature.alacarte.selection.ui.summary;

public interface AlaCarteSelectionSummaryFragment_GeneratedInjector {
  void injectAlaCarteSelectionSummaryFragment(
      AlaCarteSelectionSummaryFragment alaCarteSelectionSummaryFragment);
}
