/*
 * Lets a Hilt component inject fields into a DiscountsActivity instance.
 */
package pl.garrofen.feature.discounts;

public interface DiscountsActivity_GeneratedInjector {
  void injectDiscountsActivity(DiscountsActivity discountsActivity);
}
