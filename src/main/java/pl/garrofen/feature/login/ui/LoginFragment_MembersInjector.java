/*
 * Fills six fields of LoginFragment from Dagger providers. The providers are captured once, either
 * through the constructor or through create, and are only resolved when injectMembers runs.
 * injectMembers then takes each provider's get() result in a fixed order and assigns it straight
 * onto the fragment through the static per-field methods, which can also be called individually.
 * Direct field assignment from this class requires those LoginFragment fields to remain
 * non-private and reachable from this package.
 */
package pl.garrofen.feature.login.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.login.LoginFeature;
import pl.garrofen.feature.reminders.RemindersUtils;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  // One provider per injected field. Each is held unresolved, so get() runs at injection time
  // rather than when this injector is built.
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemindersUtils> remindersUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  public LoginFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemindersUtils> remindersUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LoginFeature> loginFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.remindersUtilsProvider = remindersUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.loginFeatureProvider = loginFeatureProvider;
  }

  // Static factory equivalent to the constructor, returning the MembersInjector interface type.
  public static MembersInjector<LoginFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemindersUtils> remindersUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LoginFeature> loginFeatureProvider) {
    return new LoginFragment_MembersInjector(styleProvider, errorHandlerProvider, appPreferencesProvider, remindersUtilsProvider, firebaseAnalyticsProvider, loginFeatureProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Providers are resolved in this order. If a get() throws, the fields assigned before it stay
    // set and the later ones stay untouched.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRemindersUtils(instance, remindersUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectLoginFeature(instance, loginFeatureProvider.get());
  }

  // Assigns without a null check, so a null from the provider leaves the field null.
  public static void injectStyleProvider(LoginFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(LoginFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(LoginFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectRemindersUtils(LoginFragment instance, RemindersUtils remindersUtils) {
    instance.remindersUtils = remindersUtils;
  }

  public static void injectFirebaseAnalytics(LoginFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    // Plain assignment like the others. The instance handed in is used as-is, with no wrapping or
    // copying.
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectLoginFeature(LoginFragment instance, LoginFeature loginFeature) {
    // Last field set by injectMembers. Code that reads loginFeature is only served once the full
    // injection has completed.
    instance.loginFeature = loginFeature;
  }
}
