/*
 * Declares one hook that injects dependencies into a given StripePaymentMethodsFragment.
 */
package pl.garrofen.feature.stripepaymentmethods.ui;

public interface StripePaymentMethodsFragment_GeneratedInjector {
  void injectStripePaymentMethodsFragment(StripePaymentMethodsFragment stripePaymentMethodsFragment);
}
