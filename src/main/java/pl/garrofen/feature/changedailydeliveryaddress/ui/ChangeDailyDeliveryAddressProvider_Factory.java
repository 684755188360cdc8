/*
 * Builds ChangeDailyDeliveryAddressProvider objects from an OrdersRepository provider. get asks
 * the provider for a repository and calls the constructor every time, so each call yields a new
 * instance, while newInstance serves callers that already hold a repository.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.orders.repository.OrdersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeDailyDeliveryAddressProvider_Factory implements Factory<ChangeDailyDeliveryAddressProvider> {
  private final Provider<OrdersRepository> repositoryProvider;

  public ChangeDailyDeliveryAddressProvider_Factory(
      Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeDailyDeliveryAddressProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeDailyDeliveryAddressProvider_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    return new ChangeDailyDeliveryAddressProvider_Factory(repositoryProvider);
  }

  // Passes the repository straight through with no null check.
  public static ChangeDailyDeliveryAddressProvider newInstance(OrdersRepository repository) {
    return new ChangeDailyDeliveryAddressProvider(repository);
  }
}
