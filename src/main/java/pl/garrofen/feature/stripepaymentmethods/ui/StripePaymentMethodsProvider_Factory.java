/*
 * Supplies StripePaymentMethodsProvider objects, which combine an order summary repository with a
 * Stripe payment methods repository. Both dependencies go in through the constructor, so get()
 * builds a complete instance in one step with no later field injection. create stores the two
 * providers, and newInstance lets callers that already hold both repositories build one directly.
 */
package pl.garrofen.feature.stripepaymentmethods.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository;
import pl.garrofen.feature.stripepaymentmethods.repository.StripePaymentMethodsRepository;

public final class StripePaymentMethodsProvider_Factory implements Factory<StripePaymentMethodsProvider> {
  private final Provider<OrderSummaryRepository> orderSummaryRepositoryProvider;

  private final Provider<StripePaymentMethodsRepository> stripePaymentMethodsRepositoryProvider;

  public StripePaymentMethodsProvider_Factory(
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<StripePaymentMethodsRepository> stripePaymentMethodsRepositoryProvider) {
    this.orderSummaryRepositoryProvider = orderSummaryRepositoryProvider;
    this.stripePaymentMethodsRepositoryProvider = stripePaymentMethodsRepositoryProvider;
  }

  @Override
  public StripePaymentMethodsProvider get() {
    // Arguments are fetched in constructor order, order summary first. Each get() call builds a
    // new StripePaymentMethodsProvider, so sharing one instance has to be handled outside this
    // factory.
    return newInstance(orderSummaryRepositoryProvider.get(), stripePaymentMethodsRepositoryProvider.get());
  }

  public static StripePaymentMethodsProvider_Factory create(
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<StripePaymentMethodsRepository> stripePaymentMethodsRepositoryProvider) {
    return new StripePaymentMethodsProvider_Factory(orderSummaryRepositoryProvider, stripePaymentMethodsRepositoryProvider);
  }

  public static StripePaymentMethodsProvider newInstance(
      OrderSummaryRepository orderSummaryRepository,
      StripePaymentMethodsRepository stripePaymentMethodsRepository) {
    return new StripePaymentMethodsProvider(orderSummaryRepository, stripePaymentMethodsRepository);
  }
}
