/*
 * Builds DeliveryZonedAddressDetailsViewModel instances from six dependencies, among them both the
 * plain delivery address details provider and the zoned one. get resolves one value from each
 * Provider and passes them to newInstance, which invokes the view model constructor in the same
 * parameter order. The static create and newInstance mirror the constructor and the get path for
 * callers that hold either providers or ready objects.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature;
import pl.garrofen.feature.common.deliveryaddress.mapper.DeliveryAddressRequestUiMapper;
import pl.garrofen.feature.deliveryaddress.ui.details.DeliveryAddressDetailsProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryZonedAddressDetailsViewModel_Factory implements Factory<DeliveryZonedAddressDetailsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeliveryTypeFeature> deliveryTypeFeatureProvider;

  // Provider for the details provider from the non-zoned details package; the view model receives
  // both this one and the zoned one.
  private final Provider<DeliveryAddressDetailsProvider> deliveryAddressDetailsProvider;

  // Provider for the zoned details provider, whose own dependencies appear in
  // DeliveryZonedAddressDetailsProvider_Factory.
  private final Provider<DeliveryZonedAddressDetailsProvider> deliveryZonedAddressDetailsProvider;

  private final Provider<DeliveryAddressRequestUiMapper> addressRequestMapperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public DeliveryZonedAddressDetailsViewModel_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryTypeFeature> deliveryTypeFeatureProvider,
      Provider<DeliveryAddressDetailsProvider> deliveryAddressDetailsProvider,
      Provider<DeliveryZonedAddressDetailsProvider> deliveryZonedAddressDetailsProvider,
      Provider<DeliveryAddressRequestUiMapper> addressRequestMapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.deliveryTypeFeatureProvider = deliveryTypeFeatureProvider;
    this.deliveryAddressDetailsProvider = deliveryAddressDetailsProvider;
    this.deliveryZonedAddressDetailsProvider = deliveryZonedAddressDetailsProvider;
    this.addressRequestMapperProvider = addressRequestMapperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public DeliveryZonedAddressDetailsViewModel get() {
    // Each call creates a fresh view model; the six get calls run left to right, so a provider
    // that throws stops creation before later dependencies are requested.
    return newInstance(appPreferencesProvider.get(), deliveryTypeFeatureProvider.get(), deliveryAddressDetailsProvider.get(), deliveryZonedAddressDetailsProvider.get(), addressRequestMapperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static DeliveryZonedAddressDetailsViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryTypeFeature> deliveryTypeFeatureProvider,
      Provider<DeliveryAddressDetailsProvider> deliveryAddressDetailsProvider,
      Provider<DeliveryZonedAddressDetailsProvider> deliveryZonedAddressDetailsProvider,
      Provider<DeliveryAddressRequestUiMapper> addressRequestMapperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new DeliveryZonedAddressDetailsViewModel_Factory(appPreferencesProvider, deliveryTypeFeatureProvider, deliveryAddressDetailsProvider, deliveryZonedAddressDetailsProvider, addressRequestMapperProvider, googleAnalyticsEventsHelperProvider);
  }

  public static DeliveryZonedAddressDetailsViewModel newInstance(
      AppPreferences appPreferences, DeliveryTypeFeature deliveryTypeFeature,
      DeliveryAddressDetailsProvider deliveryAddressDetailsProvider,
      DeliveryZonedAddressDetailsProvider deliveryZonedAddressDetailsProvider,
      DeliveryAddressRequestUiMapper addressRequestMapper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    // No null checks; the values go straight to the constructor by position.
    return new DeliveryZonedAddressDetailsViewModel(appPreferences, deliveryTypeFeature, deliveryAddressDetailsProvider, deliveryZonedAddressDetailsProvider, addressRequestMapper, googleAnalyticsEventsHelper);
  }
}
