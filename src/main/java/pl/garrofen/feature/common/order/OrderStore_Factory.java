/*
 * Creates OrderStore objects, each wrapping the OrderSummaryStore that its provider returns at
 * creation time.
 */
package pl.garrofen.feature.common.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.ordersummary.OrderSummaryStore;

public final class OrderStore_Factory implements Factory<OrderStore> {
  private final Provider<OrderSummaryStore> orderSummaryStoreProvider;

  public OrderStore_Factory(Provider<OrderSummaryStore> orderSummaryStoreProvider) {
    this.orderSummaryStoreProvider = orderSummaryStoreProvider;
  }

  @Override
  public OrderStore get() {
    // The summary store is resolved on every get. Two OrderStore objects share one
    // OrderSummaryStore only if that provider returns the same object both times.
    return newInstance(orderSummaryStoreProvider.get());
  }

  public static OrderStore_Factory create(Provider<OrderSummaryStore> orderSummaryStoreProvider) {
    return new OrderStore_Factory(orderSummaryStoreProvider);
  }

  public static OrderStore newInstance(OrderSummaryStore orderSummaryStore) {
    return new OrderStore(orderSummaryStore);
  }
}
