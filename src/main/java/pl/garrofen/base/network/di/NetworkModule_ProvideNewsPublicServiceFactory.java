/*
 * Provides NewsPublicService objects. On every get(), a Retrofit is taken from the stored provider
 * and passed, with the NetworkModule, to the static helper. The helper calls the module's method
 * and throws NullPointerException if that method returns null. Neither the Retrofit nor the
 * service is cached by this class.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.news.network.service.NewsPublicService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNewsPublicServiceFactory implements Factory<NewsPublicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewsPublicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsPublicService get() {
    return provideNewsPublicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewsPublicServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewsPublicServiceFactory(module, retrofitProvider);
  }

  /**
   * Shared by get() and by callers that bypass the factory, so both paths enforce the non-null
   * result.
   */
  public static NewsPublicService provideNewsPublicService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsPublicService(retrofit));
  }
}
