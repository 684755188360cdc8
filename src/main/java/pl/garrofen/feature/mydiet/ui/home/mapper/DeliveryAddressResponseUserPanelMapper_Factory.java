/*
 * Builds DeliveryAddressResponseUserPanelMapper objects for Dagger from a single collaborator, the
 * DeliveryHourMapper nested in that mapper class; get() pulls it from the stored provider on each
 * call and passes it to newInstance(), which calls the constructor.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressResponseUserPanelMapper_Factory implements Factory<DeliveryAddressResponseUserPanelMapper> {
  private final Provider<DeliveryAddressResponseUserPanelMapper.DeliveryHourMapper> deliveryHourMapperProvider;

  public DeliveryAddressResponseUserPanelMapper_Factory(
      Provider<DeliveryAddressResponseUserPanelMapper.DeliveryHourMapper> deliveryHourMapperProvider) {
    this.deliveryHourMapperProvider = deliveryHourMapperProvider;
  }

  @Override
  public DeliveryAddressResponseUserPanelMapper get() {
    // A new outer mapper is made on each call; the provider decides whether the hour mapper is
    // shared.
    return newInstance(deliveryHourMapperProvider.get());
  }

  public static DeliveryAddressResponseUserPanelMapper_Factory create(
      Provider<DeliveryAddressResponseUserPanelMapper.DeliveryHourMapper> deliveryHourMapperProvider) {
    return new DeliveryAddressResponseUserPanelMapper_Factory(deliveryHourMapperProvider);
  }

  public static DeliveryAddressResponseUserPanelMapper newInstance(
      DeliveryAddressResponseUserPanelMapper.DeliveryHourMapper deliveryHourMapper) {
    return new DeliveryAddressResponseUserPanelMapper(deliveryHourMapper);
  }
}
