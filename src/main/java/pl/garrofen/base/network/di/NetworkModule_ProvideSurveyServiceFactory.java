/*
 * Creates a SurveyService each time get() is asked, by pulling Retrofit from its provider and
 * delegating to NetworkModule.provideSurveyService.
 */
package pl.garrofen.base.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.surveys.questions.network.service.SurveyService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSurveyServiceFactory implements Factory<SurveyService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSurveyServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyService get() {
    // Retrofit is resolved at call time, so the provider's own scoping decides which instance the
    // module receives.
    return provideSurveyService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSurveyServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSurveyServiceFactory(module, retrofitProvider);
  }

  /**
   * Same work as get(), but the caller supplies the module and Retrofit directly.
   */
  public static SurveyService provideSurveyService(NetworkModule instance, Retrofit retrofit) {
    // A null module result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyService(retrofit));
  }
}
