/*
 * Builds SurveysListRepositoryImpl objects for Dagger in two steps: the constructor takes a
 * service and a session manager, and the Gson value is set afterwards through the
 * NetworkRepository injector. get() pulls a fresh value from each provider on every call, so
 * whether objects are shared depends on those providers, not on this class.
 */
package pl.garrofen.feature.surveys.list.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.surveys.list.network.service.SurveysListService;

public final class SurveysListRepositoryImpl_Factory implements Factory<SurveysListRepositoryImpl> {
  private final Provider<SurveysListService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SurveysListRepositoryImpl_Factory(Provider<SurveysListService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SurveysListRepositoryImpl get() {
    // Only the two constructor arguments are passed here; Gson is not a constructor parameter, so
    // the object exists without it until the next line runs.
    SurveysListRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    // Without this step the Gson field stays unset, because newInstance alone sets nothing beyond
    // the constructor arguments.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static SurveysListRepositoryImpl_Factory create(Provider<SurveysListService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new SurveysListRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  public static SurveysListRepositoryImpl newInstance(SurveysListService service,
      SessionManager sessionManager) {
    return new SurveysListRepositoryImpl(service, sessionManager);
  }
}
