/*
 * Creates SurveysListViewModel objects for Dagger, passing a repository, a mapper and an analytics
 * events helper to the constructor in that order. No field is injected after construction, so
 * everything the view model needs arrives through these three arguments.
 */
package pl.garrofen.feature.surveys.list.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.surveys.list.SurveysListMapper;
import pl.garrofen.feature.surveys.list.repository.SurveysListRepository;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveysListViewModel_Factory implements Factory<SurveysListViewModel> {
  private final Provider<SurveysListRepository> repositoryProvider;

  private final Provider<SurveysListMapper> mapperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public SurveysListViewModel_Factory(Provider<SurveysListRepository> repositoryProvider,
      Provider<SurveysListMapper> mapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public SurveysListViewModel get() {
    // All three providers are queried on every call, so each get() returns a new view model built
    // from whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static SurveysListViewModel_Factory create(
      Provider<SurveysListRepository> repositoryProvider, Provider<SurveysListMapper> mapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new SurveysListViewModel_Factory(repositoryProvider, mapperProvider, googleAnalyticsEventsHelperProvider);
  }

  // Argument order matches the constructor: repository, mapper, then analytics helper; swapping
  // two parameters of different types would not compile.
  public static SurveysListViewModel newInstance(SurveysListRepository repository,
      SurveysListMapper mapper, GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new SurveysListViewModel(repository, mapper, googleAnalyticsEventsHelper);
  }
}
