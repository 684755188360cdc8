/*
 * Fills four fields of a SurveySummaryFragment from providers captured at construction: the style
 * provider, the error handler, Firebase Analytics and a questions view model. injectMembers
 * fetches one value from each provider and passes it to a matching static setter. Each setter can
 * also be called on its own to set a single field. No value is null-checked, so a provider that
 * returns null leaves that field null.
 */
package pl.garrofen.feature.surveys.summary.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.surveys.questions.ui.SurveyQuestionsViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySummaryFragment_MembersInjector implements MembersInjector<SurveySummaryFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SurveyQuestionsViewModel> questionsViewModelProvider;

  public SurveySummaryFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SurveyQuestionsViewModel> questionsViewModelProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.questionsViewModelProvider = questionsViewModelProvider;
  }

  public static MembersInjector<SurveySummaryFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SurveyQuestionsViewModel> questionsViewModelProvider) {
    return new SurveySummaryFragment_MembersInjector(styleProvider, errorHandlerProvider, firebaseAnalyticsProvider, questionsViewModelProvider);
  }

  @Override
  public void injectMembers(SurveySummaryFragment instance) {
    // Each provider is queried once per injectMembers call, in this order, so the view model
    // provider runs last, after the other three fields are already set.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectQuestionsViewModel(instance, questionsViewModelProvider.get());
  }

  // The static setters write the fragment's fields directly, which works only because those fields
  // are not private and the fragment is in this package.
  public static void injectStyleProvider(SurveySummaryFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(SurveySummaryFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFirebaseAnalytics(SurveySummaryFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  // The value set here has the type SurveyQuestionsViewModel from the questions package, and the
  // fragment field has the same type.
  public static void injectQuestionsViewModel(SurveySummaryFragment instance,
      SurveyQuestionsViewModel questionsViewModel) {
    instance.questionsViewModel = questionsViewModel;
  }
}
