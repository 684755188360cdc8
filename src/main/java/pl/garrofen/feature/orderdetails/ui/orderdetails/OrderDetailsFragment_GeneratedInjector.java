/*
 * Declares the one entry point for injecting an OrderDetailsFragment's dependencies.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
