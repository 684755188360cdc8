/*
 * Fills five fields of an AutoPayFragment after the fragment has been created: a StyleProvider, a
 * UserPanelStorage, FirebaseCrashlytics, FirebaseAnalytics and AppPreferences. injectMembers
 * fetches each value from its provider and hands it to a static setter that assigns the fragment
 * field directly. Those fields must therefore not be private and must be visible from this
 * package. Each static setter can also be called on its own to set a single field.
 */
package pl.garrofen.feature.autopay.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class AutoPayFragment_MembersInjector implements MembersInjector<AutoPayFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Holds providers rather than values, so nothing is fetched until injectMembers runs.
   */
  public AutoPayFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Static entry point that wraps the five providers, equivalent to calling the constructor.
   */
  public static MembersInjector<AutoPayFragment> create(Provider<StyleProvider> styleProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AutoPayFragment_MembersInjector(styleProvider, userPanelStorageProvider, firebaseCrashlyticsProvider, firebaseAnalyticsProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(AutoPayFragment instance) {
    // Fields are set in a fixed order, with one provider get per field. If a provider throws, the
    // fields before it are already set and the rest stay unset.
    injectStyleProvider(instance, styleProvider.get());
    injectUserPanelStorage(instance, userPanelStorageProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectStyleProvider(AutoPayFragment instance, StyleProvider styleProvider) {
    // Assigns the value unchanged, null included, and replaces any earlier value.
    instance.styleProvider = styleProvider;
  }

  public static void injectUserPanelStorage(AutoPayFragment instance,
      UserPanelStorage userPanelStorage) {
    instance.userPanelStorage = userPanelStorage;
  }

  public static void injectFirebaseCrashlytics(AutoPayFragment instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectFirebaseAnalytics(AutoPayFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectAppPreferences(AutoPayFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
