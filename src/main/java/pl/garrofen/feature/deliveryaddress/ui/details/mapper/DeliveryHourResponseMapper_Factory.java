/*
 * Supplies DeliveryHourResponseMapper objects to Dagger. Each get call yields a new mapper through
 * newInstance, while create returns one lazily built shared factory.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper;

import dagger.internal.Factory;

public final class DeliveryHourResponseMapper_Factory implements Factory<DeliveryHourResponseMapper> {
  @Override
  public DeliveryHourResponseMapper get() {
    return newInstance();
  }

  public static DeliveryHourResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryHourResponseMapper newInstance() {
    return new DeliveryHourResponseMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryHourResponseMapper_Factory INSTANCE = new DeliveryHourResponseMapper_Factory();
  }
}
