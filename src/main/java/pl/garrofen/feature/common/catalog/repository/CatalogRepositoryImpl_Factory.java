/*
 * Supplies CatalogRepositoryImpl instances to Dagger in two steps. First the repository is
 * constructed with a CatalogService and a SessionManager, and then a Gson instance is handed to it
 * through NetworkRepository_MembersInjector.injectGson. create stores the three providers, and get
 * runs both steps. newInstance covers only construction, so code that calls it directly gets a
 * repository that has not received Gson from this factory.
 */
package pl.garrofen.feature.common.catalog.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.common.catalog.network.CatalogService;

public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
  private final Provider<CatalogService> catalogServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CatalogRepositoryImpl_Factory(Provider<CatalogService> catalogServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CatalogRepositoryImpl get() {
    // Construction comes first because Gson is not a constructor argument, so the
    // CatalogRepositoryImpl constructor cannot rely on the injected Gson.
    CatalogRepositoryImpl instance = newInstance(catalogServiceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static CatalogRepositoryImpl_Factory create(
      Provider<CatalogService> catalogServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new CatalogRepositoryImpl_Factory(catalogServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static CatalogRepositoryImpl newInstance(CatalogService catalogService,
      SessionManager sessionManager) {
    return new CatalogRepositoryImpl(catalogService, sessionManager);
  }
}
