/*
 * Dagger factory that builds a DeliveryAddressMapper from a provider of its nested
 * DeliveryHourMapper type, creating a new mapper on every get() call.
 */
package pl.garrofen.feature.ordersummary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressMapper_Factory implements Factory<DeliveryAddressMapper> {
  private final Provider<DeliveryAddressMapper.DeliveryHourMapper> deliveryHourMapperProvider;

  public DeliveryAddressMapper_Factory(
      Provider<DeliveryAddressMapper.DeliveryHourMapper> deliveryHourMapperProvider) {
    this.deliveryHourMapperProvider = deliveryHourMapperProvider;
  }

  @Override
  public DeliveryAddressMapper get() {
    // The hour mapper is fetched on each call, so whether mappers share one hour mapper depends on
    // that provider's scope.
    return newInstance(deliveryHourMapperProvider.get());
  }

  public static DeliveryAddressMapper_Factory create(
      Provider<DeliveryAddressMapper.DeliveryHourMapper> deliveryHourMapperProvider) {
    return new DeliveryAddressMapper_Factory(deliveryHourMapperProvider);
  }

  public static DeliveryAddressMapper newInstance(
      DeliveryAddressMapper.DeliveryHourMapper deliveryHourMapper) {
    return new DeliveryAddressMapper(deliveryHourMapper);
  }
}
