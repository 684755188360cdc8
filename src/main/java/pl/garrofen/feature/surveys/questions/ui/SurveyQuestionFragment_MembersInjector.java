/*
 * Fills the styleProvider, errorHandler and viewModel fields of an existing SurveyQuestionFragment
 * from three providers fixed at construction. Each injectMembers call reads every provider once
 * and assigns in order: style, error handler, then view model. Each static inject method sets a
 * single field and can be called separately. Because the fields are assigned directly, they must
 * remain visible to this package.
 */
package pl.garrofen.feature.surveys.questions.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SurveyQuestionFragment_MembersInjector implements MembersInjector<SurveyQuestionFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Provides the same SurveyQuestionsViewModel type that QuestionsParentFragment_MembersInjector
  // uses; whether both fragments get one shared object depends on the binding.
  private final Provider<SurveyQuestionsViewModel> viewModelProvider;

  public SurveyQuestionFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SurveyQuestionsViewModel> viewModelProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SurveyQuestionFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<SurveyQuestionsViewModel> viewModelProvider) {
    return new SurveyQuestionFragment_MembersInjector(styleProvider, errorHandlerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SurveyQuestionFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectStyleProvider(SurveyQuestionFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(SurveyQuestionFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModel(SurveyQuestionFragment instance,
      SurveyQuestionsViewModel viewModel) {
    // Stores the argument as given, without a null check.
    instance.viewModel = viewModel;
  }
}
