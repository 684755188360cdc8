/*
 * Declares the one injection method a component must offer to fill the fields of a
 * BmrResultFragment.
 */
package pl.garrofen.feature.bmrcalculator.result.ui;

public interface BmrResultFragment_GeneratedInjector {
  void injectBmrResultFragment(BmrResultFragment bmrResultFragment);
}
