/*
 * Hands Dagger one shared factory whose get creates a new SelectDeliveryDaysDiscountsMapper each
 * time, since the mapper's constructor takes no arguments.
 */
package pl.garrofen.feature.order.mapper;

import dagger.internal.Factory;

public final class SelectDeliveryDaysDiscountsMapper_Factory implements Factory<SelectDeliveryDaysDiscountsMapper> {
  @Override
  public SelectDeliveryDaysDiscountsMapper get() {
    return newInstance();
  }

  /**
   * Returns the same holder instance on every call rather than a new factory.
   */
  public static SelectDeliveryDaysDiscountsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectDeliveryDaysDiscountsMapper newInstance() {
    return new SelectDeliveryDaysDiscountsMapper();
  }

  private static final class InstanceHolder {
    private static final SelectDeliveryDaysDiscountsMapper_Factory INSTANCE = new SelectDeliveryDaysDiscountsMapper_Factory();
  }
}
