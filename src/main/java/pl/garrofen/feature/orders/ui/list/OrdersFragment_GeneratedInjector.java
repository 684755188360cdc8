package pl.garrofen.feature.orders.ui.list;

/**
 * Hilt calls this to inject fields into an OrdersFragment.
 */
public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
