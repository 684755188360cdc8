/*
 * Returns a NewsDetailsPublicService built by NetworkModule from a Retrofit. get() resolves the
 * Retrofit through the stored provider and hands it on to the static helper. The helper forwards
 * the call to the module and rejects null with a NullPointerException. This class keeps no result
 * between calls, so each get() invokes the module again.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.newsdetails.network.service.NewsDetailsPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNewsDetailsPublicServiceFactory implements Factory<NewsDetailsPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewsDetailsPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsDetailsPublicService get() {
    // The provider is queried here, not in the constructor, so building the factory does not force
    // a Retrofit to exist.
    return provideNewsDetailsPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewsDetailsPublicServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewsDetailsPublicServiceFactory(module, retrofitProvider);
  }

  public static NewsDetailsPublicService provideNewsDetailsPublicService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDetailsPublicService(retrofit));
  }
}
