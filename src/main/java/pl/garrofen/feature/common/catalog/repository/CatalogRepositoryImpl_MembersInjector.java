/*
 * Injects Gson into a CatalogRepositoryImpl that already exists, without constructing it. It
 * delegates to the same NetworkRepository_MembersInjector.injectGson call that
 * CatalogRepositoryImpl_Factory makes after construction.
 */
package pl.garrofen.feature.common.catalog.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class CatalogRepositoryImpl_MembersInjector implements MembersInjector<CatalogRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public CatalogRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CatalogRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new CatalogRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(CatalogRepositoryImpl instance) {
    // The Gson provider is queried again on every injectMembers call.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
