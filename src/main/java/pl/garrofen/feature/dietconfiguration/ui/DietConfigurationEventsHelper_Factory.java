/*
 * Creates DietConfigurationEventsHelper objects for Dagger from four dependencies, AppPreferences,
 * a FirebaseAnalytics instance, a FacebookEventsHelper and a GoogleAnalyticsEventsHelper, each
 * held as its own Provider. get() resolves all four at call time and passes them to newInstance in
 * a fixed order, which then calls the constructor, so every get() gives a new helper object.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class DietConfigurationEventsHelper_Factory implements Factory<DietConfigurationEventsHelper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  /**
   * The parameter order here, in create() and in newInstance is the same and matches the
   * constructor; since all four types differ, a mismatch would show up as a type error.
   */
  public DietConfigurationEventsHelper_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public DietConfigurationEventsHelper get() {
    // All four lookups happen before construction, left to right, and if any provider throws, no
    // helper is built.
    return newInstance(appPreferencesProvider.get(), firebaseAnalyticsProvider.get(), facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static DietConfigurationEventsHelper_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new DietConfigurationEventsHelper_Factory(appPreferencesProvider, firebaseAnalyticsProvider, facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * This is the direct construction path for dependencies that are already resolved, and it skips
   * every provider.
   */
  public static DietConfigurationEventsHelper newInstance(AppPreferences appPreferences,
      FirebaseAnalytics firebaseAnalytics, FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new DietConfigurationEventsHelper(appPreferences, firebaseAnalytics, facebookEventsHelper, googleAnalyticsEventsHelper);
  }
}
