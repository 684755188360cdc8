/*
 * Declares one hook that injects dependencies into a given StripePaymentMethodsActivity.
 */
package pl.garrofen.feature.stripepaymentmethods.ui;

public interface StripePaymentMethodsActivity_GeneratedInjector {
  void injectStripePaymentMethodsActivity(StripePaymentMethodsActivity stripePaymentMethodsActivity);
}
