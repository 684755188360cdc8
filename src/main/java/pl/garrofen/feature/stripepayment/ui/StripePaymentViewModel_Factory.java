/*
 * Creates StripePaymentViewModel instances from eight dependencies, each held behind its own
 * provider, among them a SavedStateHandle. The constructor only stores the providers; nothing is
 * resolved until get is called, which fetches one value from each provider and forwards them to
 * newInstance. The static create and newInstance mirror those two steps for callers holding either
 * providers or ready values.
 */
package pl.garrofen.feature.stripepayment.ui;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripePaymentViewModel_Factory implements Factory<StripePaymentViewModel> {
  private final Provider<StripePaymentProvider> stripePaymentProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  // Supplies a SavedStateHandle, the same type that StripePaymentFragmentArgs.fromSavedStateHandle
  // reads a StripeData from.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StripePaymentViewModel_Factory(
      Provider<StripePaymentProvider> stripePaymentProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.stripePaymentProvider = stripePaymentProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StripePaymentViewModel get() {
    // Providers are resolved in constructor parameter order, and each call builds a new view model
    // from freshly fetched values.
    return newInstance(stripePaymentProvider.get(), appPreferencesProvider.get(), firebaseCrashlyticsProvider.get(), firebaseAnalyticsProvider.get(), facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get(), userPanelStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static StripePaymentViewModel_Factory create(
      Provider<StripePaymentProvider> stripePaymentProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StripePaymentViewModel_Factory(stripePaymentProvider, appPreferencesProvider, firebaseCrashlyticsProvider, firebaseAnalyticsProvider, facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider, userPanelStorageProvider, savedStateHandleProvider);
  }

  // Lets a caller construct the view model from ready values without providers; the argument order
  // matches both the view model constructor and the call in get.
  public static StripePaymentViewModel newInstance(StripePaymentProvider stripePaymentProvider,
      AppPreferences appPreferences, FirebaseCrashlytics firebaseCrashlytics,
      FirebaseAnalytics firebaseAnalytics, FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper,
      UserPanelStorage userPanelStorage, SavedStateHandle savedStateHandle) {
    return new StripePaymentViewModel(stripePaymentProvider, appPreferences, firebaseCrashlytics, firebaseAnalytics, facebookEventsHelper, googleAnalyticsEventsHelper, userPanelStorage, savedStateHandle);
  }
}
