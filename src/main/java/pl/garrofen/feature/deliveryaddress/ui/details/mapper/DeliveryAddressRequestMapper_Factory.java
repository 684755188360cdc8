/*
 * Supplies DeliveryAddressRequestMapper objects to Dagger. get delegates to newInstance, which
 * makes a new mapper per call, and create hands back one shared factory.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper;

import dagger.internal.Factory;

public final class DeliveryAddressRequestMapper_Factory implements Factory<DeliveryAddressRequestMapper> {
  @Override
  public DeliveryAddressRequestMapper get() {
    return newInstance();
  }

  public static DeliveryAddressRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAddressRequestMapper newInstance() {
    return new DeliveryAddressRequestMapper();
  }

  /**
   * INSTANCE is built only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DeliveryAddressRequestMapper_Factory INSTANCE = new DeliveryAddressRequestMapper_Factory();
  }
}
