/*
 * Injects the Gson dependency into a SurveySummaryRepositoryImpl that already exists by delegating
 * to the NetworkRepository injector, which covers instances whose constructor was called by other
 * code.
 */
package pl.garrofen.feature.surveys.summary.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySummaryRepositoryImpl_MembersInjector implements MembersInjector<SurveySummaryRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public SurveySummaryRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SurveySummaryRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new SurveySummaryRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SurveySummaryRepositoryImpl instance) {
    // A value is fetched from gsonProvider on each call rather than being kept in this injector.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
