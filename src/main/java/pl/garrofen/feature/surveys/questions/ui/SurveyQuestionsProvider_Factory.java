/*
 * Constructs SurveyQuestionsProvider through its constructor, passing a SurveyRepository and a
 * SurveyQuestionsMapper. get reads both providers again on every call, so each call yields a new
 * SurveyQuestionsProvider object. create wraps the providers, and newInstance serves callers that
 * already hold the values.
 */
package pl.garrofen.feature.surveys.questions.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.surveys.questions.SurveyQuestionsMapper;
import pl.garrofen.feature.surveys.questions.repository.SurveyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyQuestionsProvider_Factory implements Factory<SurveyQuestionsProvider> {
  private final Provider<SurveyRepository> repositoryProvider;

  private final Provider<SurveyQuestionsMapper> mapperProvider;

  public SurveyQuestionsProvider_Factory(Provider<SurveyRepository> repositoryProvider,
      Provider<SurveyQuestionsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SurveyQuestionsProvider get() {
    // The repository is fetched before the mapper, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static SurveyQuestionsProvider_Factory create(
      Provider<SurveyRepository> repositoryProvider,
      Provider<SurveyQuestionsMapper> mapperProvider) {
    return new SurveyQuestionsProvider_Factory(repositoryProvider, mapperProvider);
  }

  // Static so callers holding both dependencies can build one without any Provider.
  public static SurveyQuestionsProvider newInstance(SurveyRepository repository,
      SurveyQuestionsMapper mapper) {
    return new SurveyQuestionsProvider(repository, mapper);
  }
}
