/*
 * Creates OrdersPublicService objects from a Retrofit and the NetworkModule's provider method.
 * get() resolves the Retrofit on each call through the held provider and then uses the static
 * helper. The helper invokes the module and fails with NullPointerException on null. No instance
 * is cached by the factory itself.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.orders.network.service.OrdersPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrdersPublicServiceFactory implements Factory<OrdersPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrdersPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersPublicService get() {
    // Any caching of the service or of the Retrofit must come from the surrounding provider setup,
    // since this call always reaches the module.
    return provideOrdersPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrdersPublicServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrdersPublicServiceFactory(module, retrofitProvider);
  }

  public static OrdersPublicService provideOrdersPublicService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersPublicService(retrofit));
  }
}
