/*
 * Supplies Gson to a SurveyRepositoryImpl that was constructed elsewhere. It repeats the same Gson
 * step that SurveyRepositoryImpl_Factory.get performs after construction.
 */
package pl.garrofen.feature.surveys.questions.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SurveyRepositoryImpl_MembersInjector implements MembersInjector<SurveyRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public SurveyRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SurveyRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new SurveyRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SurveyRepositoryImpl instance) {
    // Each call reads the provider again and then delegates to the shared helper instead of
    // setting a field here.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
