/*
 * Fills the three injected fields of a SurveysListFragment: a style provider, an error handler and
 * a SurveyQuestionsViewModel. injectMembers fetches one value from each provider and hands it to a
 * static setter. Each setter assigns the fragment's field directly, so those fields must be
 * visible within this package rather than private. The static setters can also be called on their
 * own to set a single field.
 */
package pl.garrofen.feature.surveys.list.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.surveys.questions.ui.SurveyQuestionsViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveysListFragment_MembersInjector implements MembersInjector<SurveysListFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // The value is a SurveyQuestionsViewModel from the questions package, not a list view model.
  private final Provider<SurveyQuestionsViewModel> surveyQuestionViewModelProvider;

  public SurveysListFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SurveyQuestionsViewModel> surveyQuestionViewModelProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.surveyQuestionViewModelProvider = surveyQuestionViewModelProvider;
  }

  public static MembersInjector<SurveysListFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SurveyQuestionsViewModel> surveyQuestionViewModelProvider) {
    return new SurveysListFragment_MembersInjector(styleProvider, errorHandlerProvider, surveyQuestionViewModelProvider);
  }

  @Override
  public void injectMembers(SurveysListFragment instance) {
    // Fields are set in this order, each from a fresh provider call; nothing here checks for null
    // values.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSurveyQuestionViewModel(instance, surveyQuestionViewModelProvider.get());
  }

  public static void injectStyleProvider(SurveysListFragment instance, StyleProvider styleProvider) {
    // Overwrites any earlier value, so calling injectMembers again replaces all three fields.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(SurveysListFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSurveyQuestionViewModel(SurveysListFragment instance,
      SurveyQuestionsViewModel surveyQuestionViewModel) {
    instance.surveyQuestionViewModel = surveyQuestionViewModel;
  }
}
