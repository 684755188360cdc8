/*
 * Declares the single method through which a DietDetailsPageFragment receives its injected
 * dependencies.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

public interface DietDetailsPageFragment_GeneratedInjector {
  void injectDietDetailsPageFragment(DietDetailsPageFragment dietDetailsPageFragment);
}
