/*
 * Creates DietOwnerService through the NetworkModule. The factory holds the module and a Retrofit
 * provider, and each get() passes a freshly requested Retrofit into provideDietOwnerService,
 * returning the result only once it is confirmed non-null.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.dietowner.network.service.DietOwnerService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDietOwnerServiceFactory implements Factory<DietOwnerService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDietOwnerServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DietOwnerService get() {
    // The module method and the provider decide whether repeated calls return the same service;
    // this class stores no instance.
    return provideDietOwnerService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDietOwnerServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDietOwnerServiceFactory(module, retrofitProvider);
  }

  public static DietOwnerService provideDietOwnerService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDietOwnerService(retrofit));
  }
}
