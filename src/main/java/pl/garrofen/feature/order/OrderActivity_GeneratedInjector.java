/*
 * Declares the hook through which the dependency graph injects an OrderActivity's fields.
 */
package pl.garrofen.feature.order;

public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity orderActivity);
}
