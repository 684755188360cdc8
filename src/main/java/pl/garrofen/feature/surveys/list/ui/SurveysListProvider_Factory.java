/*
 * Creates SurveysListProvider objects for Dagger from a repository and a mapper, both passed to
 * the constructor; nothing is set after construction.
 */
package pl.garrofen.feature.surveys.list.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.surveys.list.SurveysListMapper;
import pl.garrofen.feature.surveys.list.repository.SurveysListRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveysListProvider_Factory implements Factory<SurveysListProvider> {
  private final Provider<SurveysListRepository> repositoryProvider;

  private final Provider<SurveysListMapper> mapperProvider;

  public SurveysListProvider_Factory(Provider<SurveysListRepository> repositoryProvider,
      Provider<SurveysListMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SurveysListProvider get() {
    // Each call pulls new values from both providers and builds a new SurveysListProvider.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static SurveysListProvider_Factory create(
      Provider<SurveysListRepository> repositoryProvider,
      Provider<SurveysListMapper> mapperProvider) {
    return new SurveysListProvider_Factory(repositoryProvider, mapperProvider);
  }

  // Lets callers build one from dependencies they already hold, bypassing the providers.
  public static SurveysListProvider newInstance(SurveysListRepository repository,
      SurveysListMapper mapper) {
    return new SurveysListProvider(repository, mapper);
  }
}
