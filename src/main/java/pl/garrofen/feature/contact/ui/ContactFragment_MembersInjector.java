/*
 * Fills four fields of an existing ContactFragment: the style provider, the error handler,
 * Firebase Analytics and the analytics events helper. injectMembers asks each provider once per
 * call. It passes each value to a static setter that writes the fragment field directly, so those
 * fields cannot be private. The static setters can also be called on their own to set a single
 * dependency.
 */
package pl.garrofen.feature.contact.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public ContactFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ContactFragment_MembersInjector(styleProvider, errorHandlerProvider, firebaseAnalyticsProvider, googleAnalyticsEventsHelperProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Each setter touches only its own field. Changing their order would change only the order in
    // which the providers are asked, not the result.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGoogleAnalyticsEventsHelper(instance, googleAnalyticsEventsHelperProvider.get());
  }

  /**
   * Assigns the field directly and stores the value as given, with no null check.
   */
  public static void injectStyleProvider(ContactFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(ContactFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFirebaseAnalytics(ContactFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Same direct assignment as the other setters. This one sets the events helper, which the view
   * model factory also receives.
   */
  public static void injectGoogleAnalyticsEventsHelper(ContactFragment instance,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    instance.googleAnalyticsEventsHelper = googleAnalyticsEventsHelper;
  }
}
