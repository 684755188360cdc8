/*
 * Declares one method that injects dependencies into a given DeliveryAddressListFragment.
 */
package pl.garrofen.feature.deliveryaddress.ui.list;

public interface DeliveryAddressListFragment_GeneratedInjector {
  void injectDeliveryAddressListFragment(DeliveryAddressListFragment deliveryAddressListFragment);
}
