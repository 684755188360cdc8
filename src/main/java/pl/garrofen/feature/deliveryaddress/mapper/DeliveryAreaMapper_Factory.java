/*
 * Supplies DeliveryAreaMapper objects to Dagger, each built with a DeliveryHourResponseMapper
 * taken from the stored provider when get is called.
 */
package pl.garrofen.feature.deliveryaddress.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.deliveryaddress.ui.details.mapper.DeliveryHourResponseMapper;

public final class DeliveryAreaMapper_Factory implements Factory<DeliveryAreaMapper> {
  private final Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider;

  public DeliveryAreaMapper_Factory(
      Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider) {
    this.deliveryHourResponseMapperProvider = deliveryHourResponseMapperProvider;
  }

  @Override
  public DeliveryAreaMapper get() {
    return newInstance(deliveryHourResponseMapperProvider.get());
  }

  public static DeliveryAreaMapper_Factory create(
      Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider) {
    return new DeliveryAreaMapper_Factory(deliveryHourResponseMapperProvider);
  }

  /**
   * Builds the mapper directly for callers that already have the hour mapper.
   */
  public static DeliveryAreaMapper newInstance(
      DeliveryHourResponseMapper deliveryHourResponseMapper) {
    return new DeliveryAreaMapper(deliveryHourResponseMapper);
  }
}
