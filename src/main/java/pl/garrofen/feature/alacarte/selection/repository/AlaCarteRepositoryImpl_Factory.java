/*
 * Builds AlaCarteRepositoryImpl in two steps: the constructor receives the service and the session
 * manager, then a Gson instance is written in through
 * NetworkRepository_MembersInjector.injectGson. create binds the three providers into a factory;
 * get performs both steps, while newInstance performs only the first.
 */
package pl.garrofen.feature.alacarte.selection.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.alacarte.selection.network.service.AlaCarteService;

public final class AlaCarteRepositoryImpl_Factory implements Factory<AlaCarteRepositoryImpl> {
  private final Provider<AlaCarteService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public AlaCarteRepositoryImpl_Factory(Provider<AlaCarteService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AlaCarteRepositoryImpl get() {
    // Injection has to follow construction because it writes into an existing object; newInstance
    // alone returns a repository whose Gson this factory has not set.
    AlaCarteRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    // The standalone members injector calls this same helper, so both paths set Gson in the same
    // way.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static AlaCarteRepositoryImpl_Factory create(Provider<AlaCarteService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new AlaCarteRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  public static AlaCarteRepositoryImpl newInstance(AlaCarteService service,
      SessionManager sessionManager) {
    return new AlaCarteRepositoryImpl(service, sessionManager);
  }
}
