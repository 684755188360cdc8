/*
 * Creates CancelDeliveryProvider instances for Dagger from an OrdersRepository provider. get asks
 * the repository provider for a repository on every call and passes it to newInstance, which
 * constructs a new CancelDeliveryProvider each time, so this factory caches nothing.
 */
package pl.garrofen.feature.canceldelivery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.garrofen.feature.common.orders.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
        value = {
                "unchecked",
                "KotlinInternal",
                "KotlinInternalInJava"
        }
)
public final class CancelDeliveryProvider_Factory implements Factory<CancelDeliveryProvider> {
  private final Provider<OrdersRepository> repositoryProvider;

  public CancelDeliveryProvider_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelDeliveryProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelDeliveryProvider_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    return new CancelDeliveryProvider_Factory(repositoryProvider);
  }

  // Static path that takes the repository directly instead of a Provider and builds one
  // CancelDeliveryProvider from it.
  public static CancelDeliveryProvider newInstance(OrdersRepository repository) {
    return new CancelDeliveryProvider(repository);
  }
}
