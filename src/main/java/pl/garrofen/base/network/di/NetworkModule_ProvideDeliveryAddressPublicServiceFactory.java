/*
 * Hands out DeliveryAddressPublicService objects built by NetworkModule from a Retrofit. The
 * constructor or create() captures the module and a Retrofit provider. get() then obtains a
 * Retrofit and defers to the static helper, which invokes the module and throws
 * NullPointerException if it returns null. Each request goes through that path again, since this
 * class stores no result.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.network.service.DeliveryAddressPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDeliveryAddressPublicServiceFactory implements Factory<DeliveryAddressPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeliveryAddressPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryAddressPublicService get() {
    return provideDeliveryAddressPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeliveryAddressPublicServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeliveryAddressPublicServiceFactory(module, retrofitProvider);
  }

  public static DeliveryAddressPublicService provideDeliveryAddressPublicService(
      NetworkModule instance, Retrofit retrofit) {
    // The null check sits here rather than in get(), so direct static callers are held to the same
    // rule.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryAddressPublicService(retrofit));
  }
}
