/*
 * Obtains SurveyQuestionsViewModel by calling providesSurveyQuestionsViewModel on a
 * SurveyQuestionsViewModelModule instance held from construction. It passes in a repository, a
 * mapper and a GoogleAnalyticsEventsHelper read from providers. get fetches the three dependencies
 * afresh on each call and hands them to the static method, which rejects a null result. Whether
 * the module returns a new or a shared view model is decided in the module's own method, not here.
 */
package pl.garrofen.feature.surveys.questions.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.surveys.questions.SurveyQuestionsMapper;
import pl.garrofen.feature.surveys.questions.repository.SurveyRepository;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyQuestionsViewModelModule_ProvidesSurveyQuestionsViewModelFactory implements Factory<SurveyQuestionsViewModel> {
  // The module object is kept because its provides method is an instance method, so a static call
  // is not possible.
  private final SurveyQuestionsViewModelModule module;

  private final Provider<SurveyRepository> repositoryProvider;

  private final Provider<SurveyQuestionsMapper> mapperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public SurveyQuestionsViewModelModule_ProvidesSurveyQuestionsViewModelFactory(
      SurveyQuestionsViewModelModule module, Provider<SurveyRepository> repositoryProvider,
      Provider<SurveyQuestionsMapper> mapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public SurveyQuestionsViewModel get() {
    // Arguments are read left to right: repository, then mapper, then analytics helper.
    return providesSurveyQuestionsViewModel(module, repositoryProvider.get(), mapperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static SurveyQuestionsViewModelModule_ProvidesSurveyQuestionsViewModelFactory create(
      SurveyQuestionsViewModelModule module, Provider<SurveyRepository> repositoryProvider,
      Provider<SurveyQuestionsMapper> mapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new SurveyQuestionsViewModelModule_ProvidesSurveyQuestionsViewModelFactory(module, repositoryProvider, mapperProvider, googleAnalyticsEventsHelperProvider);
  }

  public static SurveyQuestionsViewModel providesSurveyQuestionsViewModel(
      SurveyQuestionsViewModelModule instance, SurveyRepository repository,
      SurveyQuestionsMapper mapper, GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSurveyQuestionsViewModel(repository, mapper, googleAnalyticsEventsHelper));
  }
}
