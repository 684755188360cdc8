/*
 * Declares the single method a Hilt component uses to fill a PickAMealFragment's injected fields.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

public interface PickAMealFragment_GeneratedInjector {
  void injectPickAMealFragment(PickAMealFragment pickAMealFragment);
}
