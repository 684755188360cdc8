/*
 * Creates NewsViewModel instances for Dagger from a NewsRepository, a NewsMapper and a
 * GoogleAnalyticsEventsHelper. get resolves all three from the held providers on every call and
 * forwards them to newInstance, which runs the constructor. The view model this factory produces
 * is bound into Hilt's ViewModel map by NewsViewModel_HiltModules.
 */
package pl.garrofen.feature.news.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.news.NewsMapper;
import pl.garrofen.feature.news.repository.NewsRepository;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<NewsMapper> mapperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<NewsMapper> mapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public NewsViewModel get() {
    // Dependencies are resolved in constructor order: repository, then mapper, then analytics
    // helper.
    return newInstance(newsRepositoryProvider.get(), mapperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<NewsMapper> mapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider, mapperProvider, googleAnalyticsEventsHelperProvider);
  }

  // Direct construction with ready dependencies; unlike the repository factory, nothing is
  // injected after construction.
  public static NewsViewModel newInstance(NewsRepository newsRepository, NewsMapper mapper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new NewsViewModel(newsRepository, mapper, googleAnalyticsEventsHelper);
  }
}
