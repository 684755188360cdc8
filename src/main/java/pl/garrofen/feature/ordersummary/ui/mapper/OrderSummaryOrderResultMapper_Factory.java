/*
 * Supplies OrderSummaryOrderResultMapper, which takes no dependencies. A single shared factory
 * comes from the holder class, and every get() or newInstance() call returns a newly constructed
 * mapper.
 */
package pl.garrofen.feature.ordersummary.ui.mapper;

import dagger.internal.Factory;

public final class OrderSummaryOrderResultMapper_Factory implements Factory<OrderSummaryOrderResultMapper> {
  @Override
  public OrderSummaryOrderResultMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory object each time, since it carries no state.
   */
  public static OrderSummaryOrderResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderSummaryOrderResultMapper newInstance() {
    return new OrderSummaryOrderResultMapper();
  }

  private static final class InstanceHolder {
    private static final OrderSummaryOrderResultMapper_Factory INSTANCE = new OrderSummaryOrderResultMapper_Factory();
  }
}
