/*
 * Declares the hook a component uses to inject fields into BmrCalculatorActivity.
 */
package pl.garrofen.feature.bmrcalculator.form.ui;

public interface BmrCalculatorActivity_GeneratedInjector {
  void injectBmrCalculatorActivity(BmrCalculatorActivity bmrCalculatorActivity);
}
