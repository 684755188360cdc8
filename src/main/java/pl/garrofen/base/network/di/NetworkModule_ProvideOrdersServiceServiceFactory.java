/*
 * Exposes OrdersService to injection, created by NetworkModule from a Retrofit supplied at get()
 * time.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.orders.network.service.OrdersService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrdersServiceServiceFactory implements Factory<OrdersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrdersServiceServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersService get() {
    // Delegates to the static method, so direct callers and the factory path share one null check.
    return provideOrdersServiceService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrdersServiceServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrdersServiceServiceFactory(module, retrofitProvider);
  }

  public static OrdersService provideOrdersServiceService(NetworkModule instance, Retrofit retrofit) {
    // instance must be non-null, since the module method is called on it; a null service result
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersServiceService(retrofit));
  }
}
