/*
 * Creates SurveySummaryProvider objects from a survey summary repository and a request mapper. get
 * pulls both from their providers on each call and passes them to the constructor through
 * newInstance. create wraps the two providers in a factory, and newInstance builds a provider
 * directly from values that are already resolved.
 */
package pl.garrofen.feature.surveys.summary.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.surveys.summary.SurveyRequestMapper;
import pl.garrofen.feature.surveys.summary.repository.SurveySummaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySummaryProvider_Factory implements Factory<SurveySummaryProvider> {
  private final Provider<SurveySummaryRepository> repositoryProvider;

  private final Provider<SurveyRequestMapper> requestMapperProvider;

  public SurveySummaryProvider_Factory(Provider<SurveySummaryRepository> repositoryProvider,
      Provider<SurveyRequestMapper> requestMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  @Override
  public SurveySummaryProvider get() {
    // The repository is fetched before the mapper, and no instance is cached here, so each get
    // builds a new SurveySummaryProvider.
    return newInstance(repositoryProvider.get(), requestMapperProvider.get());
  }

  public static SurveySummaryProvider_Factory create(
      Provider<SurveySummaryRepository> repositoryProvider,
      Provider<SurveyRequestMapper> requestMapperProvider) {
    return new SurveySummaryProvider_Factory(repositoryProvider, requestMapperProvider);
  }

  public static SurveySummaryProvider newInstance(SurveySummaryRepository repository,
      SurveyRequestMapper requestMapper) {
    return new SurveySummaryProvider(repository, requestMapper);
  }
}
