/*
 * Lets the dependency graph inject fields into a DeliveryZonedAddressDetailsFragment.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails;

public interface DeliveryZonedAddressDetailsFragment_GeneratedInjector {
  void injectDeliveryZonedAddressDetailsFragment(
      DeliveryZonedAddressDetailsFragment deliveryZonedAddressDetailsFragment);
}
