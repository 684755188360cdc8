/*
 * Builds DeliveryAddressListViewModel instances for Dagger from three providers: app preferences,
 * the delivery address provider and the analytics events helper. get pulls one value from each
 * provider, in that order, and passes them to newInstance, which calls the constructor, so each
 * get yields a new view model. create and the public constructor wrap the same three providers,
 * and newInstance can be used directly when the dependencies are already at hand.
 */
package pl.garrofen.feature.deliveryaddress.ui.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.DeliveryAddressProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class DeliveryAddressListViewModel_Factory implements Factory<DeliveryAddressListViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeliveryAddressProvider> deliveryAddressProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public DeliveryAddressListViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryAddressProvider> deliveryAddressProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.deliveryAddressProvider = deliveryAddressProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public DeliveryAddressListViewModel get() {
    // Dependencies are resolved on each call rather than stored, so the providers' scopes decide
    // whether view models share them.
    return newInstance(appPreferencesProvider.get(), deliveryAddressProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static DeliveryAddressListViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryAddressProvider> deliveryAddressProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new DeliveryAddressListViewModel_Factory(appPreferencesProvider, deliveryAddressProvider, googleAnalyticsEventsHelperProvider);
  }

  public static DeliveryAddressListViewModel newInstance(AppPreferences appPreferences,
      DeliveryAddressProvider deliveryAddressProvider,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new DeliveryAddressListViewModel(appPreferences, deliveryAddressProvider, googleAnalyticsEventsHelper);
  }
}
