/*
 * Declares the single method that injects a SelectDeliveryDaysFragment instance.
 */
package pl.garrofen.feature.selectdeliverydays.ui;

public interface SelectDeliveryDaysFragment_GeneratedInjector {
  void injectSelectDeliveryDaysFragment(SelectDeliveryDaysFragment selectDeliveryDaysFragment);
}
