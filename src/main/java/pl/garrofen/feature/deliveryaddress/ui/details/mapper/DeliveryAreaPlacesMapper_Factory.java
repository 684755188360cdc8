/*
 * Creates DeliveryAreaPlacesMapper objects through Dagger's Factory contract, keeping a Provider
 * for its one dependency, a DeliveryHourResponseMapper. The provider is asked only when get()
 * runs, and newInstance always calls the constructor, so every get() returns a new mapper.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAreaPlacesMapper_Factory implements Factory<DeliveryAreaPlacesMapper> {
  private final Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider;

  public DeliveryAreaPlacesMapper_Factory(
      Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider) {
    this.deliveryHourResponseMapperProvider = deliveryHourResponseMapperProvider;
  }

  @Override
  public DeliveryAreaPlacesMapper get() {
    // The dependency is resolved on demand, and the provider passed in decides whether mappers
    // reuse the same DeliveryHourResponseMapper.
    return newInstance(deliveryHourResponseMapperProvider.get());
  }

  public static DeliveryAreaPlacesMapper_Factory create(
      Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider) {
    return new DeliveryAreaPlacesMapper_Factory(deliveryHourResponseMapperProvider);
  }

  public static DeliveryAreaPlacesMapper newInstance(
      DeliveryHourResponseMapper deliveryHourResponseMapper) {
    return new DeliveryAreaPlacesMapper(deliveryHourResponseMapper);
  }
}
