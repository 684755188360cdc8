/*
 * Declares the single method through which a SelectDeliveryAddressFragment receives its injected
 * dependencies.
 */
package pl.garrofen.feature.selectdeliveryaddress.ui;

public interface SelectDeliveryAddressFragment_GeneratedInjector {
  void injectSelectDeliveryAddressFragment(SelectDeliveryAddressFragment selectDeliveryAddressFragment);
}
