/*
 * Creates OrderSummaryRequestMapper, which needs no dependencies. One shared factory is kept in a
 * lazily loaded holder class, and get() and newInstance() each return a newly built mapper.
 */
package pl.garrofen.feature.ordersummary.network.mapper;

import dagger.internal.Factory;

public final class OrderSummaryRequestMapper_Factory implements Factory<OrderSummaryRequestMapper> {
  @Override
  public OrderSummaryRequestMapper get() {
    return newInstance();
  }

  public static OrderSummaryRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderSummaryRequestMapper newInstance() {
    return new OrderSummaryRequestMapper();
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this class, and it does so
   * thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OrderSummaryRequestMapper_Factory INSTANCE = new OrderSummaryRequestMapper_Factory();
  }
}
