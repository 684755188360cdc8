/*
 * Builds SurveySummaryViewModel instances by fetching a summary repository, a request mapper and
 * app preferences from their providers and passing them to the view model constructor. create
 * stores the three providers, and get resolves them on each call and delegates to newInstance.
 * newInstance can also be used with values that are already resolved. No instance is kept here, so
 * each get returns a new view model.
 */
package pl.garrofen.feature.surveys.summary.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.feature.surveys.summary.SurveyRequestMapper;
import pl.garrofen.feature.surveys.summary.repository.SurveySummaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySummaryViewModel_Factory implements Factory<SurveySummaryViewModel> {
  private final Provider<SurveySummaryRepository> repositoryProvider;

  private final Provider<SurveyRequestMapper> requestMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SurveySummaryViewModel_Factory(Provider<SurveySummaryRepository> repositoryProvider,
      Provider<SurveyRequestMapper> requestMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SurveySummaryViewModel get() {
    // The argument order must match the constructor: repository, then mapper, then preferences.
    return newInstance(repositoryProvider.get(), requestMapperProvider.get(), appPreferencesProvider.get());
  }

  public static SurveySummaryViewModel_Factory create(
      Provider<SurveySummaryRepository> repositoryProvider,
      Provider<SurveyRequestMapper> requestMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SurveySummaryViewModel_Factory(repositoryProvider, requestMapperProvider, appPreferencesProvider);
  }

  public static SurveySummaryViewModel newInstance(SurveySummaryRepository repository,
      SurveyRequestMapper requestMapper, AppPreferences appPreferences) {
    return new SurveySummaryViewModel(repository, requestMapper, appPreferences);
  }
}
