/*
 * Supplies DeliveryAreasResponseMapper objects that depend on a DeliveryHourResponseMapper. The
 * factory keeps a provider rather than a mapper, and get resolves it anew on every call before
 * passing the result to newInstance.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAreasResponseMapper_Factory implements Factory<DeliveryAreasResponseMapper> {
  private final Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider;

  public DeliveryAreasResponseMapper_Factory(
      Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider) {
    this.deliveryHourResponseMapperProvider = deliveryHourResponseMapperProvider;
  }

  @Override
  public DeliveryAreasResponseMapper get() {
    // Whether successive area mappers share one hour mapper is decided by the provider's scope,
    // not here.
    return newInstance(deliveryHourResponseMapperProvider.get());
  }

  public static DeliveryAreasResponseMapper_Factory create(
      Provider<DeliveryHourResponseMapper> deliveryHourResponseMapperProvider) {
    // Unlike the no-argument factories, each call builds a new factory around the given provider.
    return new DeliveryAreasResponseMapper_Factory(deliveryHourResponseMapperProvider);
  }

  public static DeliveryAreasResponseMapper newInstance(
      DeliveryHourResponseMapper deliveryHourResponseMapper) {
    return new DeliveryAreasResponseMapper(deliveryHourResponseMapper);
  }
}
