/*
 * Yields DeliveryAddressService for injection by calling
 * NetworkModule.provideDeliveryAddressService with a Retrofit obtained from the provider at the
 * moment get() runs. The provider is consulted on each call rather than in the constructor, so the
 * factory can be created before the Retrofit dependency is resolved.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.network.service.DeliveryAddressService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDeliveryAddressServiceFactory implements Factory<DeliveryAddressService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeliveryAddressServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryAddressService get() {
    return provideDeliveryAddressService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeliveryAddressServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeliveryAddressServiceFactory(module, retrofitProvider);
  }

  public static DeliveryAddressService provideDeliveryAddressService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryAddressService(retrofit));
  }
}
