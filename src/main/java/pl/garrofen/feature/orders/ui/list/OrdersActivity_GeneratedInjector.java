/*
 * Entry point Hilt calls to fill OrdersActivity's injected fields.
 */
package pl.garrofen.feature.orders.ui.list;

public interface OrdersActivity_GeneratedInjector {
  void injectOrdersActivity(OrdersActivity ordersActivity);
}
