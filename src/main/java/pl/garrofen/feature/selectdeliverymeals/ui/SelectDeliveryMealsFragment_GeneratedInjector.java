/*
 * Declares the hook through which a component fills a SelectDeliveryMealsFragment's injected
 * fields.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

public interface SelectDeliveryMealsFragment_GeneratedInjector {
  void injectSelectDeliveryMealsFragment(SelectDeliveryMealsFragment selectDeliveryMealsFragment);
}
