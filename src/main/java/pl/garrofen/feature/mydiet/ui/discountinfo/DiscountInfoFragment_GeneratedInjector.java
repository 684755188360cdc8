/*
 * Declares the hook through which a Dagger component fills a DiscountInfoFragment's dependencies.
 */
package pl.garrofen.feature.mydiet.ui.discountinfo;

public interface DiscountInfoFragment_GeneratedInjector {
  void injectDiscountInfoFragment(DiscountInfoFragment discountInfoFragment);
}
