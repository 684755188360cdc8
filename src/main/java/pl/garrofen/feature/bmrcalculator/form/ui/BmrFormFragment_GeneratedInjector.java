/*
 * Declares the hook a component uses to inject fields into BmrFormFragment.
 */
package pl.garrofen.feature.bmrcalculator.form.ui;

public interface BmrFormFragment_GeneratedInjector {
  void injectBmrFormFragment(BmrFormFragment bmrFormFragment);
}
