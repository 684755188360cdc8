/*
 * Fills four fields of an existing LoginPasswordFragment from Dagger providers: Firebase
 * Analytics, an ErrorHandler, AppPreferences and a StyleProvider. injectMembers asks each provider
 * for a value in that order. Each value goes to a static setter that assigns the fragment field
 * directly. Those fields must therefore be reachable from this package, and they are set only
 * after the fragment object already exists.
 */
package pl.garrofen.feature.login.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoginPasswordFragment_MembersInjector implements MembersInjector<LoginPasswordFragment> {
  /**
   * Providers are held instead of values, so every injectMembers call asks for values again;
   * whether a provider returns a shared or a new object depends on its binding.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StyleProvider> styleProvider;

  public LoginPasswordFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LoginPasswordFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    return new LoginPasswordFragment_MembersInjector(firebaseAnalyticsProvider, errorHandlerProvider, appPreferencesProvider, styleProvider);
  }

  /**
   * Assignments run in sequence, so if a provider throws, the fields set before it keep their new
   * values and the later ones are left untouched.
   */
  @Override
  public void injectMembers(LoginPasswordFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Static so a single field can be set with a value already in hand, without building this
   * injector.
   */
  public static void injectFirebaseAnalytics(LoginPasswordFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectErrorHandler(LoginPasswordFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(LoginPasswordFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectStyleProvider(LoginPasswordFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
