/*
 * Sets the Gson dependency on a SurveysListRepositoryImpl that already exists, reusing the
 * NetworkRepository injector; it is the same step the factory's get() performs after construction.
 */
package pl.garrofen.feature.surveys.list.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveysListRepositoryImpl_MembersInjector implements MembersInjector<SurveysListRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public SurveysListRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SurveysListRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new SurveysListRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SurveysListRepositoryImpl instance) {
    // The provider is asked again on each call, so one injector may hand different Gson objects to
    // different instances.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
