/*
 * Declares the single method a Hilt component uses to fill a PickAMenuMealFragment's injected
 * fields.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

public interface PickAMenuMealFragment_GeneratedInjector {
  void injectPickAMenuMealFragment(PickAMenuMealFragment pickAMenuMealFragment);
}
