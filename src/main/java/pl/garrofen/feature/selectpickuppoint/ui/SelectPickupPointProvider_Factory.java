/*
 * Builds SelectPickupPointProvider objects for Dagger from three dependencies: a delivery address
 * repository, a pickup point response mapper and app preferences. The constructor only stores the
 * three providers, and nothing is resolved until get runs. get fetches one value from each
 * provider and hands them to newInstance. The static create and newInstance offer the same two
 * steps without first holding a factory object.
 */
package pl.garrofen.feature.selectpickuppoint.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository;
import pl.garrofen.feature.selectpickuppoint.network.mapper.PickupPointsResponseMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class SelectPickupPointProvider_Factory implements Factory<SelectPickupPointProvider> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<PickupPointsResponseMapper> pickupPointsResponseMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SelectPickupPointProvider_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PickupPointsResponseMapper> pickupPointsResponseMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.pickupPointsResponseMapperProvider = pickupPointsResponseMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SelectPickupPointProvider get() {
    // Resolves the dependencies in constructor order (repository, mapper, preferences) on every
    // call, so two calls may get providers built on different instances if a binding is unscoped.
    return newInstance(deliveryAddressRepositoryProvider.get(), pickupPointsResponseMapperProvider.get(), appPreferencesProvider.get());
  }

  public static SelectPickupPointProvider_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PickupPointsResponseMapper> pickupPointsResponseMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SelectPickupPointProvider_Factory(deliveryAddressRepositoryProvider, pickupPointsResponseMapperProvider, appPreferencesProvider);
  }

  public static SelectPickupPointProvider newInstance(
      DeliveryAddressRepository deliveryAddressRepository,
      PickupPointsResponseMapper pickupPointsResponseMapper, AppPreferences appPreferences) {
    // The argument order here must match SelectPickupPointProvider's constructor; the three types
    // differ, so a swap would fail to compile.
    return new SelectPickupPointProvider(deliveryAddressRepository, pickupPointsResponseMapper, appPreferences);
  }
}
