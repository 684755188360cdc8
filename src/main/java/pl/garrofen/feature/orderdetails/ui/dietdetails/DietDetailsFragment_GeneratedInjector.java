/*
 * Declares the Dagger entry point that injects dependencies into a DietDetailsFragment.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

public interface DietDetailsFragment_GeneratedInjector {
  void injectDietDetailsFragment(DietDetailsFragment dietDetailsFragment);
}
