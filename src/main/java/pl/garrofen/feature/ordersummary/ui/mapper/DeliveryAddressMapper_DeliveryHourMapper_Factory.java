/*
 * Creates DeliveryAddressMapper.DeliveryHourMapper, a nested class with no constructor arguments.
 * create() returns one shared factory held in a lazy holder, and get() builds a new mapper on each
 * call.
 */
package pl.garrofen.feature.ordersummary.ui.mapper;

import dagger.internal.Factory;

public final class DeliveryAddressMapper_DeliveryHourMapper_Factory implements Factory<DeliveryAddressMapper.DeliveryHourMapper> {
  @Override
  public DeliveryAddressMapper.DeliveryHourMapper get() {
    return newInstance();
  }

  public static DeliveryAddressMapper_DeliveryHourMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAddressMapper.DeliveryHourMapper newInstance() {
    return new DeliveryAddressMapper.DeliveryHourMapper();
  }

  /**
   * This class is loaded on the first use of create(), which makes the initialization of INSTANCE
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final DeliveryAddressMapper_DeliveryHourMapper_Factory INSTANCE = new DeliveryAddressMapper_DeliveryHourMapper_Factory();
  }
}
