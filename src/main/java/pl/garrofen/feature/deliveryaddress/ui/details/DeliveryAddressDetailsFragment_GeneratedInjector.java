/*
 * Declares the hook that injects dependencies into a DeliveryAddressDetailsFragment.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

public interface DeliveryAddressDetailsFragment_GeneratedInjector {
  void injectDeliveryAddressDetailsFragment(DeliveryAddressDetailsFragment deliveryAddressDetailsFragment);
}
