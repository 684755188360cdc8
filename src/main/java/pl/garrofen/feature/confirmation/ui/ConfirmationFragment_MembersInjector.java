/*
 * Fills ConfirmationFragment's injected fields (style provider, error handler and Firebase
 * Analytics) after the fragment exists. injectMembers reads each provider once per call and passes
 * the value to a static setter that assigns the field directly. Because the fields are assigned
 * from outside the class, they cannot be private in ConfirmationFragment.
 */
package pl.garrofen.feature.confirmation.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ConfirmationFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ConfirmationFragment_MembersInjector(styleProvider, errorHandlerProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // Each provider is read on every injection, so a fragment created again receives whatever
    // instances the providers give at that moment.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Static so that other injection code can set one field without creating this injector.
  public static void injectStyleProvider(ConfirmationFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(ConfirmationFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // Assigns the analytics instance directly; the fragment should not use the field until injection
  // has run.
  public static void injectFirebaseAnalytics(ConfirmationFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
