/*
 * Constructs a LogoutProvider for Dagger from an AppPreferences and a FirebaseAnalytics instance.
 * get() reads both providers, preferences first, and passes them to newInstance, which calls the
 * constructor, so each get() call yields a new LogoutProvider. The static create method only wraps
 * this class's constructor with the two providers.
 */
package pl.garrofen.feature.mydiet.ui.home;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutProvider_Factory implements Factory<LogoutProvider> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public LogoutProvider_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public LogoutProvider get() {
    return newInstance(appPreferencesProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static LogoutProvider_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new LogoutProvider_Factory(appPreferencesProvider, firebaseAnalyticsProvider);
  }

  // Arguments go to the constructor in the same order: preferences, then analytics.
  public static LogoutProvider newInstance(AppPreferences appPreferences,
      FirebaseAnalytics firebaseAnalytics) {
    return new LogoutProvider(appPreferences, firebaseAnalytics);
  }
}
