/*
 * Declares the single method through which an OrderFragment receives its injected fields.
 */
package pl.garrofen.feature.order.ui;

public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
