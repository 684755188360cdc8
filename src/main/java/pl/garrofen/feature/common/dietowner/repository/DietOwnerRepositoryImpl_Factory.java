/*
 * Supplies DietOwnerRepositoryImpl instances for Dagger by constructing the repository from a
 * SessionManager and a DietOwnerService, then passing it a Gson instance through
 * NetworkRepository_MembersInjector.injectGson. create and the constructor store the three
 * providers. get resolves them on each call and runs construction before injection, while
 * newInstance does construction only.
 */
package pl.garrofen.feature.common.dietowner.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.common.dietowner.network.service.DietOwnerService;

public final class DietOwnerRepositoryImpl_Factory implements Factory<DietOwnerRepositoryImpl> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DietOwnerService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public DietOwnerRepositoryImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DietOwnerService> serviceProvider, Provider<Gson> gsonProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DietOwnerRepositoryImpl get() {
    // Unlike the catalog and delivery-address factories, this constructor takes the session
    // manager first and the service second.
    DietOwnerRepositoryImpl instance = newInstance(sessionManagerProvider.get(), serviceProvider.get());
    // Gson arrives only after construction, so the DietOwnerRepositoryImpl constructor cannot use
    // it.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static DietOwnerRepositoryImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<DietOwnerService> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new DietOwnerRepositoryImpl_Factory(sessionManagerProvider, serviceProvider, gsonProvider);
  }

  public static DietOwnerRepositoryImpl newInstance(SessionManager sessionManager,
      DietOwnerService service) {
    return new DietOwnerRepositoryImpl(sessionManager, service);
  }
}
