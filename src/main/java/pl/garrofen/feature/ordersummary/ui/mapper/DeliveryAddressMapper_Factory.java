/*
 * Builds a DeliveryAddressMapper from a DeliveryHourMapper obtained through a provider. The
 * provider is stored at construction and read on every get(), and newInstance performs the
 * constructor call.
 */
package pl.garrofen.feature.ordersummary.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressMapper_Factory implements Factory<DeliveryAddressMapper> {
  private final Provider<DeliveryAddressMapper.DeliveryHourMapper> deliveryHourMapperProvider;

  public DeliveryAddressMapper_Factory(
      Provider<DeliveryAddressMapper.DeliveryHourMapper> deliveryHourMapperProvider) {
    this.deliveryHourMapperProvider = deliveryHourMapperProvider;
  }

  /**
   * Each call asks the provider again, so two mappers share a DeliveryHourMapper only if the
   * provider returns the same object.
   */
  @Override
  public DeliveryAddressMapper get() {
    return newInstance(deliveryHourMapperProvider.get());
  }

  /**
   * Returns a new factory per call, because it wraps the caller's provider.
   */
  public static DeliveryAddressMapper_Factory create(
      Provider<DeliveryAddressMapper.DeliveryHourMapper> deliveryHourMapperProvider) {
    return new DeliveryAddressMapper_Factory(deliveryHourMapperProvider);
  }

  public static DeliveryAddressMapper newInstance(
      DeliveryAddressMapper.DeliveryHourMapper deliveryHourMapper) {
    return new DeliveryAddressMapper(deliveryHourMapper);
  }
}
