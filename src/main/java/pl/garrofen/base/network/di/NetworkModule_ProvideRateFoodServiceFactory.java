/*
 * Supplies RateFoodService through NetworkModule, using a Retrofit resolved when get() is called.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.ratefood.network.service.RateFoodService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRateFoodServiceFactory implements Factory<RateFoodService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and provider only; the same module serves every get(), while Retrofit comes
   * from its provider each time, subject to that provider's scoping.
   */
  public NetworkModule_ProvideRateFoodServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RateFoodService get() {
    return provideRateFoodService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRateFoodServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRateFoodServiceFactory(module, retrofitProvider);
  }

  public static RateFoodService provideRateFoodService(NetworkModule instance, Retrofit retrofit) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRateFoodService(retrofit));
  }
}
