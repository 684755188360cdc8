/*
 * Builds SurveyRepositoryImpl for Dagger in two stages. The constructor first receives a
 * SurveyService and a SessionManager, and then a Gson is handed to
 * NetworkRepository_MembersInjector.injectGson for the new instance. The three providers are fixed
 * at construction and read afresh on every get.
 */
package pl.garrofen.feature.surveys.questions.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.surveys.questions.network.service.SurveyService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<SurveyService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SurveyRepositoryImpl_Factory(Provider<SurveyService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    // Constructor arguments come first because the Gson step needs the finished instance, so that
    // step can only run after this line.
    SurveyRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static SurveyRepositoryImpl_Factory create(Provider<SurveyService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new SurveyRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  // Static so code that already holds the dependencies can construct the repository directly; it
  // skips the Gson step, which get adds.
  public static SurveyRepositoryImpl newInstance(SurveyService service,
      SessionManager sessionManager) {
    return new SurveyRepositoryImpl(service, sessionManager);
  }
}
