/*
 * Produces CatalogService for injection. get() obtains a Retrofit from retrofitProvider and passes
 * it, with the stored NetworkModule, to provideCatalogService, whose result is null-checked before
 * it is returned.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.common.catalog.network.CatalogService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCatalogServiceFactory implements Factory<CatalogService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCatalogServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogService get() {
    return provideCatalogService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCatalogServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCatalogServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a module and a Retrofit can obtain the service without
   * building a factory; the same non-null check still applies.
   */
  public static CatalogService provideCatalogService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogService(retrofit));
  }
}
