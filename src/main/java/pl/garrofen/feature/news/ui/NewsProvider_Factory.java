/*
 * Builds NewsProvider objects for Dagger from a NewsRepository and a NewsMapper. get pulls both
 * from their providers on every call and passes them to newInstance, which runs the constructor.
 * create only wraps the two providers in a new factory.
 */
package pl.garrofen.feature.news.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.news.NewsMapper;
import pl.garrofen.feature.news.repository.NewsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsProvider_Factory implements Factory<NewsProvider> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<NewsMapper> mapperProvider;

  public NewsProvider_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<NewsMapper> mapperProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NewsProvider get() {
    // The repository is resolved before the mapper, and each get returns a distinct NewsProvider.
    return newInstance(newsRepositoryProvider.get(), mapperProvider.get());
  }

  public static NewsProvider_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<NewsMapper> mapperProvider) {
    return new NewsProvider_Factory(newsRepositoryProvider, mapperProvider);
  }

  public static NewsProvider newInstance(NewsRepository newsRepository, NewsMapper mapper) {
    return new NewsProvider(newsRepository, mapper);
  }
}
