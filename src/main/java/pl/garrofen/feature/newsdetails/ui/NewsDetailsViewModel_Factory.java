/*
 * Creates NewsDetailsViewModel with three constructor dependencies: the news details repository,
 * the mapper and the analytics events helper. The factory stores one provider per dependency;
 * get() resolves all three and hands them to newInstance, which calls the constructor in that
 * parameter order. The view model is then found by key through NewsDetailsViewModel_HiltModules,
 * whose BindsModule binds this type as a ViewModel.
 */
package pl.garrofen.feature.newsdetails.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.newsdetails.NewsDetailsMapper;
import pl.garrofen.feature.newsdetails.repository.NewsDetailsRepository;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  private final Provider<NewsDetailsRepository> newsDetailsRepositoryProvider;

  private final Provider<NewsDetailsMapper> mapperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public NewsDetailsViewModel_Factory(
      Provider<NewsDetailsRepository> newsDetailsRepositoryProvider,
      Provider<NewsDetailsMapper> mapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.newsDetailsRepositoryProvider = newsDetailsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    // Each call builds a new view model; nothing here caches it.
    return newInstance(newsDetailsRepositoryProvider.get(), mapperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(
      Provider<NewsDetailsRepository> newsDetailsRepositoryProvider,
      Provider<NewsDetailsMapper> mapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new NewsDetailsViewModel_Factory(newsDetailsRepositoryProvider, mapperProvider, googleAnalyticsEventsHelperProvider);
  }

  public static NewsDetailsViewModel newInstance(NewsDetailsRepository newsDetailsRepository,
      NewsDetailsMapper mapper, GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new NewsDetailsViewModel(newsDetailsRepository, mapper, googleAnalyticsEventsHelper);
  }
}
