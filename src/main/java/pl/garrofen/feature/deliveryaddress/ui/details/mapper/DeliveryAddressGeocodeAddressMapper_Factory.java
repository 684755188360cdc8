/*
 * Supplies DeliveryAddressGeocodeAddressMapper objects to Dagger. get delegates to newInstance,
 * which builds a new mapper on each call, while create returns one shared factory.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper;

import dagger.internal.Factory;

public final class DeliveryAddressGeocodeAddressMapper_Factory implements Factory<DeliveryAddressGeocodeAddressMapper> {
  @Override
  public DeliveryAddressGeocodeAddressMapper get() {
    return newInstance();
  }

  public static DeliveryAddressGeocodeAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAddressGeocodeAddressMapper newInstance() {
    return new DeliveryAddressGeocodeAddressMapper();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, using the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final DeliveryAddressGeocodeAddressMapper_Factory INSTANCE = new DeliveryAddressGeocodeAddressMapper_Factory();
  }
}
