/*
 * Declares the hook that injects a ChooseADeliveryAddressFragment's fields.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui;

public interface ChooseADeliveryAddressFragment_GeneratedInjector {
  void injectChooseADeliveryAddressFragment(ChooseADeliveryAddressFragment chooseADeliveryAddressFragment);
}
