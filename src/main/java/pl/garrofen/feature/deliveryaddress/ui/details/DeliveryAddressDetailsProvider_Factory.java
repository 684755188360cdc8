/*
 * Builds DeliveryAddressDetailsProvider objects from four Dagger providers: app preferences, the
 * address repository and two address mappers. The constructor or create stores the providers.
 * get() then pulls one value from each and passes them to newInstance, which calls the
 * DeliveryAddressDetailsProvider constructor. Nothing is cached here, so every get() call returns
 * a new object built from freshly requested dependencies.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository;
import pl.garrofen.feature.deliveryaddress.ui.details.mapper.DeliveryAddressGeocodeAddressMapper;
import pl.garrofen.feature.deliveryaddress.ui.details.mapper.DeliveryAddressRequestMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressDetailsProvider_Factory implements Factory<DeliveryAddressDetailsProvider> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryAddressRequestMapper> deliveryAddressRequestMapperProvider;

  private final Provider<DeliveryAddressGeocodeAddressMapper> deliveryAddressGeocodeAddressMapperProvider;

  public DeliveryAddressDetailsProvider_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressRequestMapper> deliveryAddressRequestMapperProvider,
      Provider<DeliveryAddressGeocodeAddressMapper> deliveryAddressGeocodeAddressMapperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressRequestMapperProvider = deliveryAddressRequestMapperProvider;
    this.deliveryAddressGeocodeAddressMapperProvider = deliveryAddressGeocodeAddressMapperProvider;
  }

  @Override
  public DeliveryAddressDetailsProvider get() {
    // Every call asks all four providers again, in the order listed; if one of them throws, the
    // object is not built and the exception propagates.
    return newInstance(appPreferencesProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressRequestMapperProvider.get(), deliveryAddressGeocodeAddressMapperProvider.get());
  }

  public static DeliveryAddressDetailsProvider_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressRequestMapper> deliveryAddressRequestMapperProvider,
      Provider<DeliveryAddressGeocodeAddressMapper> deliveryAddressGeocodeAddressMapperProvider) {
    // Only stores the providers; none is called until get() runs.
    return new DeliveryAddressDetailsProvider_Factory(appPreferencesProvider, deliveryAddressRepositoryProvider, deliveryAddressRequestMapperProvider, deliveryAddressGeocodeAddressMapperProvider);
  }

  public static DeliveryAddressDetailsProvider newInstance(AppPreferences appPreferences,
      DeliveryAddressRepository deliveryAddressRepository,
      DeliveryAddressRequestMapper deliveryAddressRequestMapper,
      DeliveryAddressGeocodeAddressMapper deliveryAddressGeocodeAddressMapper) {
    // Static, so code that already holds the four dependencies can build the object without any
    // providers; the argument order follows the constructor's parameter order.
    return new DeliveryAddressDetailsProvider(appPreferences, deliveryAddressRepository, deliveryAddressRequestMapper, deliveryAddressGeocodeAddressMapper);
  }
}
