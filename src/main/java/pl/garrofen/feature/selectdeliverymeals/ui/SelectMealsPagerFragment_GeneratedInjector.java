/*
 * Declares the hook through which a component injects a SelectMealsPagerFragment's fields.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

public interface SelectMealsPagerFragment_GeneratedInjector {
  void injectSelectMealsPagerFragment(SelectMealsPagerFragment selectMealsPagerFragment);
}
