/*
 * Provides a NewsDetailsService by resolving Retrofit at get() time and handing it to
 * NetworkModule's provision method.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.newsdetails.network.service.NewsDetailsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNewsDetailsServiceFactory implements Factory<NewsDetailsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and provider; no Retrofit is requested until get() runs, so building
   * the factory creates no Retrofit.
   */
  public NetworkModule_ProvideNewsDetailsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsDetailsService get() {
    return provideNewsDetailsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewsDetailsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewsDetailsServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so a caller holding a ready Retrofit can get the service directly; a null result from
   * the module throws NullPointerException.
   */
  public static NewsDetailsService provideNewsDetailsService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDetailsService(retrofit));
  }
}
