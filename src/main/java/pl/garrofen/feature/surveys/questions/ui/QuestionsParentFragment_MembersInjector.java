/*
 * Fills the styleProvider, errorHandler and viewModel fields of an existing
 * QuestionsParentFragment from three providers held since construction. injectMembers reads each
 * provider once per call and assigns in a fixed order: style, error handler, then view model. Each
 * static inject method sets one field and can be used on its own. The fields are written directly,
 * so they must stay visible to this package.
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
public final class QuestionsParentFragment_MembersInjector implements MembersInjector<QuestionsParentFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Each injection takes a view model from this provider; whether fragments share one object
  // depends on how it is bound.
  private final Provider<SurveyQuestionsViewModel> viewModelProvider;

  public QuestionsParentFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SurveyQuestionsViewModel> viewModelProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuestionsParentFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<SurveyQuestionsViewModel> viewModelProvider) {
    return new QuestionsParentFragment_MembersInjector(styleProvider, errorHandlerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(QuestionsParentFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectStyleProvider(QuestionsParentFragment instance,
      StyleProvider styleProvider) {
    // Plain field assignment with no null check, so a null argument is stored as given.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(QuestionsParentFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModel(QuestionsParentFragment instance,
      SurveyQuestionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
