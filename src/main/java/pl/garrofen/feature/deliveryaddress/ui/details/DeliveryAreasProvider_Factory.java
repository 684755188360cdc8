/*
 * Builds DeliveryAreasProvider objects from a delivery address repository and a
 * DeliveryAreaMapper, each supplied by a Dagger provider. The providers are stored at construction
 * and read on each get(). get() passes both values to newInstance, so it returns a new
 * DeliveryAreasProvider every time.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository;
import pl.garrofen.feature.deliveryaddress.mapper.DeliveryAreaMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAreasProvider_Factory implements Factory<DeliveryAreasProvider> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

  public DeliveryAreasProvider_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAreaMapper> deliveryAreaMapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAreaMapperProvider = deliveryAreaMapperProvider;
  }

  @Override
  public DeliveryAreasProvider get() {
    // Both providers are asked again on every call, and a provider that throws prevents the object
    // from being built.
    return newInstance(deliveryAddressRepositoryProvider.get(), deliveryAreaMapperProvider.get());
  }

  public static DeliveryAreasProvider_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAreaMapper> deliveryAreaMapperProvider) {
    return new DeliveryAreasProvider_Factory(deliveryAddressRepositoryProvider, deliveryAreaMapperProvider);
  }

  public static DeliveryAreasProvider newInstance(
      DeliveryAddressRepository deliveryAddressRepository, DeliveryAreaMapper deliveryAreaMapper) {
    // Static, so it can also be called directly when both dependencies are already at hand.
    return new DeliveryAreasProvider(deliveryAddressRepository, deliveryAreaMapper);
  }
}
