/*
 * Builds SurveySummaryRepositoryImpl instances for Dagger in two steps: get takes a service and a
 * session manager from their providers and constructs the repository through newInstance, then
 * passes a Gson value from gsonProvider to NetworkRepository_MembersInjector.injectGson before
 * returning it. Because injection follows construction, no Gson value has been injected yet while
 * the constructor runs.
 */
package pl.garrofen.feature.surveys.summary.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.surveys.summary.network.service.SurveySummaryService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySummaryRepositoryImpl_Factory implements Factory<SurveySummaryRepositoryImpl> {
  private final Provider<SurveySummaryService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SurveySummaryRepositoryImpl_Factory(Provider<SurveySummaryService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SurveySummaryRepositoryImpl get() {
    // Every provider is asked again on each get call and nothing is cached here, so each call
    // returns a new repository.
    SurveySummaryRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static SurveySummaryRepositoryImpl_Factory create(
      Provider<SurveySummaryService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new SurveySummaryRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  // newInstance only runs the constructor, so code that calls it directly must inject Gson itself,
  // as get does.
  public static SurveySummaryRepositoryImpl newInstance(SurveySummaryService service,
      SessionManager sessionManager) {
    return new SurveySummaryRepositoryImpl(service, sessionManager);
  }
}
