/*
 * Declares the one entry point for injecting a DayDeliveryAddressFragment's dependencies.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails;

public interface DayDeliveryAddressFragment_GeneratedInjector {
  void injectDayDeliveryAddressFragment(DayDeliveryAddressFragment dayDeliveryAddressFragment);
}
