/*
 * Declares the hook Hilt's component uses to inject a SelectPickupPointFragment's fields.
 */
package pl.garrofen.feature.selectpickuppoint.ui;

public interface SelectPickupPointFragment_GeneratedInjector {
  void injectSelectPickupPointFragment(SelectPickupPointFragment selectPickupPointFragment);
}
