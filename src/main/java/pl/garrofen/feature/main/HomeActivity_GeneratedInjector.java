/*
 * Declares the hook through which a Hilt component fills the fields of a HomeActivity.
 */
package pl.garrofen.feature.main;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
