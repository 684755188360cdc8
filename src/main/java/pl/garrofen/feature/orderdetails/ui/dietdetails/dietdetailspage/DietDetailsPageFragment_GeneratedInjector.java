/*
 * Declares the method Dagger calls to inject a DietDetailsPageFragment's fields.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage;

public interface DietDetailsPageFragment_GeneratedInjector {
  void injectDietDetailsPageFragment(DietDetailsPageFragment dietDetailsPageFragment);
}
