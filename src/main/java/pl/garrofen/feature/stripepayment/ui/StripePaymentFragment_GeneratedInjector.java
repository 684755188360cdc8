/*
 * Declares the single hook through which the injector fills a StripePaymentFragment's fields.
 */
package pl.garrofen.feature.stripepayment.ui;

public interface StripePaymentFragment_GeneratedInjector {
  void injectStripePaymentFragment(StripePaymentFragment stripePaymentFragment);
}
