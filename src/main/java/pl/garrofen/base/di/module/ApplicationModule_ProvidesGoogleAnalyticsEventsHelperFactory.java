/*
 * Builds a GoogleAnalyticsEventsHelper from FirebaseAnalytics and AppPreferences through
 * ApplicationModule.providesGoogleAnalyticsEventsHelper. The constructor and create store the
 * module and one provider per dependency, analytics before preferences. get() resolves both
 * providers on each call and delegates to the static providesGoogleAnalyticsEventsHelper, which
 * makes the module call and rejects a null result.
 */
package pl.garrofen.base.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ApplicationModule_ProvidesGoogleAnalyticsEventsHelperFactory implements Factory<GoogleAnalyticsEventsHelper> {
  private final ApplicationModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ApplicationModule_ProvidesGoogleAnalyticsEventsHelperFactory(ApplicationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GoogleAnalyticsEventsHelper get() {
    // FirebaseAnalytics is fetched before AppPreferences because arguments evaluate left to right,
    // so if the analytics provider throws, the preferences are never requested.
    return providesGoogleAnalyticsEventsHelper(module, firebaseAnalyticsProvider.get(), appPreferencesProvider.get());
  }

  public static ApplicationModule_ProvidesGoogleAnalyticsEventsHelperFactory create(
      ApplicationModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ApplicationModule_ProvidesGoogleAnalyticsEventsHelperFactory(module, firebaseAnalyticsProvider, appPreferencesProvider);
  }

  public static GoogleAnalyticsEventsHelper providesGoogleAnalyticsEventsHelper(
      ApplicationModule instance, FirebaseAnalytics firebaseAnalytics,
      AppPreferences appPreferences) {
    // Throws NullPointerException when the module returns null, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleAnalyticsEventsHelper(firebaseAnalytics, appPreferences));
  }
}
