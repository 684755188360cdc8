/*
 * Declares one method that takes a RateFoodFragment, so an implementing component can fill in that
 * fragment's fields.
 */
package pl.garrofen.feature.ratefood.ui;

public interface RateFoodFragment_GeneratedInjector {
  void injectRateFoodFragment(RateFoodFragment rateFoodFragment);
}
