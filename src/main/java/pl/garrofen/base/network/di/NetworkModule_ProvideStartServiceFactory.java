/*
 * Produces a StartService by passing a Retrofit instance, taken from a provider on demand, to
 * NetworkModule.provideStartService.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.login.network.StartService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStartServiceFactory implements Factory<StartService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStartServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StartService get() {
    // No result is stored, so every get() asks the Retrofit provider and the module again.
    return provideStartService(module, retrofitProvider.get());
  }

  /**
   * create only records its two arguments and does no work until get() is called.
   */
  public static NetworkModule_ProvideStartServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStartServiceFactory(module, retrofitProvider);
  }

  public static StartService provideStartService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideStartService(retrofit));
  }
}
