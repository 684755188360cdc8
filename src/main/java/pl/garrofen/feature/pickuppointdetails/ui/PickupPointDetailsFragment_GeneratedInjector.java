/*
 * Declares the one method through which a PickupPointDetailsFragment receives its injected
 * members.
 */
package pl.garrofen.feature.pickuppointdetails.ui;

public interface PickupPointDetailsFragment_GeneratedInjector {
  void injectPickupPointDetailsFragment(PickupPointDetailsFragment pickupPointDetailsFragment);
}
