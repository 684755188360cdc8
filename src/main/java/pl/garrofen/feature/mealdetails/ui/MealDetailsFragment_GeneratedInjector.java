/*
 * Declares the hook through which a Hilt component fills the fields of a MealDetailsFragment.
 */
package pl.garrofen.feature.mealdetails.ui;

public interface MealDetailsFragment_GeneratedInjector {
  void injectMealDetailsFragment(MealDetailsFragment mealDetailsFragment);
}
