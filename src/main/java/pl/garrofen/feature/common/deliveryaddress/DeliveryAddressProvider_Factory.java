/*
 * Creates DeliveryAddressProvider instances for Dagger from a DeliveryAddressRepository and a
 * DeliveryAddressMapper, each taken from its own provider. create captures the two providers once.
 * Every get call resolves them and forwards the results to newInstance, the one place that calls
 * the DeliveryAddressProvider constructor. The mapper type comes from the deliveryaddress.mapper
 * package, not from common.deliveryaddress.mapper.
 */
package pl.garrofen.feature.common.deliveryaddress;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository;
import pl.garrofen.feature.deliveryaddress.mapper.DeliveryAddressMapper;

public final class DeliveryAddressProvider_Factory implements Factory<DeliveryAddressProvider> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  public DeliveryAddressProvider_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
  }

  @Override
  public DeliveryAddressProvider get() {
    // Arguments follow the constructor order, repository then mapper, and a new
    // DeliveryAddressProvider is built on every call.
    return newInstance(deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get());
  }

  public static DeliveryAddressProvider_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    return new DeliveryAddressProvider_Factory(deliveryAddressRepositoryProvider, deliveryAddressMapperProvider);
  }

  public static DeliveryAddressProvider newInstance(
      DeliveryAddressRepository deliveryAddressRepository,
      DeliveryAddressMapper deliveryAddressMapper) {
    return new DeliveryAddressProvider(deliveryAddressRepository, deliveryAddressMapper);
  }
}
