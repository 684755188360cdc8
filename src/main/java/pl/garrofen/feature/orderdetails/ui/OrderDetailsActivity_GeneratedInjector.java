/*
 * Declares the Dagger entry point that injects dependencies into an OrderDetailsActivity.
 */
package pl.garrofen.feature.orderdetails.ui;

public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
