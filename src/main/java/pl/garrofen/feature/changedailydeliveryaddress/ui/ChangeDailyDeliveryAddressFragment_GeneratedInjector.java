/*
 * Declares the single entry point through which the fragment receives its dependencies.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui;

public interface ChangeDailyDeliveryAddressFragment_GeneratedInjector {
  void injectChangeDailyDeliveryAddressFragment(
      ChangeDailyDeliveryAddressFragment changeDailyDeliveryAddressFragment);
}
