/*
 * Builds NewsDetailsProvider from a news details repository and a NewsDetailsMapper, each taken
 * from its own provider on every get(). create() wraps the two providers for the dependency graph.
 * newInstance() is the plain constructor call that both get() and direct callers use, so it has to
 * change whenever the NewsDetailsProvider constructor changes.
 */
package pl.garrofen.feature.newsdetails.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.newsdetails.NewsDetailsMapper;
import pl.garrofen.feature.newsdetails.repository.NewsDetailsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsDetailsProvider_Factory implements Factory<NewsDetailsProvider> {
  private final Provider<NewsDetailsRepository> newsDetailsRepositoryProvider;

  private final Provider<NewsDetailsMapper> mapperProvider;

  public NewsDetailsProvider_Factory(
      Provider<NewsDetailsRepository> newsDetailsRepositoryProvider,
      Provider<NewsDetailsMapper> mapperProvider) {
    this.newsDetailsRepositoryProvider = newsDetailsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NewsDetailsProvider get() {
    // The repository is fetched before the mapper, in the same order as the constructor
    // parameters.
    return newInstance(newsDetailsRepositoryProvider.get(), mapperProvider.get());
  }

  public static NewsDetailsProvider_Factory create(
      Provider<NewsDetailsRepository> newsDetailsRepositoryProvider,
      Provider<NewsDetailsMapper> mapperProvider) {
    return new NewsDetailsProvider_Factory(newsDetailsRepositoryProvider, mapperProvider);
  }

  public static NewsDetailsProvider newInstance(NewsDetailsRepository newsDetailsRepository,
      NewsDetailsMapper mapper) {
    return new NewsDetailsProvider(newsDetailsRepository, mapper);
  }
}
