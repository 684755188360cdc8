/*
 * Builds DeliveryAddressDetailsViewModel objects from five Dagger providers: app preferences, the
 * details provider, the delivery areas provider, FirebaseAnalytics and an analytics events helper.
 * The constructor or create stores the providers. get() pulls one value from each and passes them
 * to newInstance, which calls the view model constructor. Nothing is cached here, so every get()
 * call returns a new view model.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressDetailsViewModel_Factory implements Factory<DeliveryAddressDetailsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeliveryAddressDetailsProvider> deliveryAddressDetailsProvider;

  private final Provider<DeliveryAreasProvider> deliveryAreasProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public DeliveryAddressDetailsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryAddressDetailsProvider> deliveryAddressDetailsProvider,
      Provider<DeliveryAreasProvider> deliveryAreasProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.deliveryAddressDetailsProvider = deliveryAddressDetailsProvider;
    this.deliveryAreasProvider = deliveryAreasProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public DeliveryAddressDetailsViewModel get() {
    // All five providers are asked again on each call, in the order listed; a provider that throws
    // stops construction and the exception propagates to the caller.
    return newInstance(appPreferencesProvider.get(), deliveryAddressDetailsProvider.get(), deliveryAreasProvider.get(), firebaseAnalyticsProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static DeliveryAddressDetailsViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryAddressDetailsProvider> deliveryAddressDetailsProvider,
      Provider<DeliveryAreasProvider> deliveryAreasProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    // Only stores the providers; none is called until get() runs.
    return new DeliveryAddressDetailsViewModel_Factory(appPreferencesProvider, deliveryAddressDetailsProvider, deliveryAreasProvider, firebaseAnalyticsProvider, googleAnalyticsEventsHelperProvider);
  }

  public static DeliveryAddressDetailsViewModel newInstance(AppPreferences appPreferences,
      DeliveryAddressDetailsProvider deliveryAddressDetailsProvider,
      DeliveryAreasProvider deliveryAreasProvider, FirebaseAnalytics firebaseAnalytics,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    // Static, so a caller that already holds the five dependencies can create the view model
    // without providers; the argument order follows the constructor's parameter order.
    return new DeliveryAddressDetailsViewModel(appPreferences, deliveryAddressDetailsProvider, deliveryAreasProvider, firebaseAnalytics, googleAnalyticsEventsHelper);
  }
}
