/*
 * Builds DeliveryZonedAddressDetailsProvider objects from four dependencies: app preferences, the
 * delivery address repository, a request mapper and an area UI mapper. Each get call requests one
 * value from every Provider and passes them to newInstance, which calls the constructor. The
 * static create and newInstance let callers build the factory or the object without going through
 * get.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.mapper.DeliveryZonedAddressAreaUiMapper;
import pl.garrofen.feature.common.deliveryaddress.mapper.DeliveryZonedAddressRequestMapper;
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryZonedAddressDetailsProvider_Factory implements Factory<DeliveryZonedAddressDetailsProvider> {
  // Held as Providers, so no dependency is resolved until get is called.
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryZonedAddressRequestMapper> zonedAddressRequestMapperProvider;

  private final Provider<DeliveryZonedAddressAreaUiMapper> zonedAddressUiMapperProvider;

  public DeliveryZonedAddressDetailsProvider_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryZonedAddressRequestMapper> zonedAddressRequestMapperProvider,
      Provider<DeliveryZonedAddressAreaUiMapper> zonedAddressUiMapperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.zonedAddressRequestMapperProvider = zonedAddressRequestMapperProvider;
    this.zonedAddressUiMapperProvider = zonedAddressUiMapperProvider;
  }

  @Override
  public DeliveryZonedAddressDetailsProvider get() {
    // Every call builds a new DeliveryZonedAddressDetailsProvider; the providers are queried in
    // constructor-parameter order, which must match the order newInstance expects.
    return newInstance(appPreferencesProvider.get(), deliveryAddressRepositoryProvider.get(), zonedAddressRequestMapperProvider.get(), zonedAddressUiMapperProvider.get());
  }

  public static DeliveryZonedAddressDetailsProvider_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryZonedAddressRequestMapper> zonedAddressRequestMapperProvider,
      Provider<DeliveryZonedAddressAreaUiMapper> zonedAddressUiMapperProvider) {
    return new DeliveryZonedAddressDetailsProvider_Factory(appPreferencesProvider, deliveryAddressRepositoryProvider, zonedAddressRequestMapperProvider, zonedAddressUiMapperProvider);
  }

  public static DeliveryZonedAddressDetailsProvider newInstance(AppPreferences appPreferences,
      DeliveryAddressRepository deliveryAddressRepository,
      DeliveryZonedAddressRequestMapper zonedAddressRequestMapper,
      DeliveryZonedAddressAreaUiMapper zonedAddressUiMapper) {
    // Direct construction with no null checks on the arguments.
    return new DeliveryZonedAddressDetailsProvider(appPreferences, deliveryAddressRepository, zonedAddressRequestMapper, zonedAddressUiMapper);
  }
}
