/*
 * Builds a StripePaymentProvider from a StripePaymentRepository supplied through a provider. get
 * asks the provider for a repository on every call and passes it to newInstance, so each call
 * yields a new StripePaymentProvider; create and newInstance are static entry points for building
 * the factory or an instance directly.
 */
package pl.garrofen.feature.stripepayment.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.stripepayment.network.repository.StripePaymentRepository;

public final class StripePaymentProvider_Factory implements Factory<StripePaymentProvider> {
  private final Provider<StripePaymentRepository> stripePaymentRepositoryProvider;

  public StripePaymentProvider_Factory(
      Provider<StripePaymentRepository> stripePaymentRepositoryProvider) {
    this.stripePaymentRepositoryProvider = stripePaymentRepositoryProvider;
  }

  @Override
  public StripePaymentProvider get() {
    return newInstance(stripePaymentRepositoryProvider.get());
  }

  public static StripePaymentProvider_Factory create(
      Provider<StripePaymentRepository> stripePaymentRepositoryProvider) {
    return new StripePaymentProvider_Factory(stripePaymentRepositoryProvider);
  }

  public static StripePaymentProvider newInstance(
      StripePaymentRepository stripePaymentRepository) {
    return new StripePaymentProvider(stripePaymentRepository);
  }
}
