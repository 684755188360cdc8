/*
 * Declares the hook that injects dependencies into a DeliveryAddressActivity.
 */
package pl.garrofen.feature.deliveryaddress.ui;

public interface DeliveryAddressActivity_GeneratedInjector {
  void injectDeliveryAddressActivity(DeliveryAddressActivity deliveryAddressActivity);
}
