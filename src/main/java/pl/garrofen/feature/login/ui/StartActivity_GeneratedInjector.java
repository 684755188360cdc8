/*
 * Declares how a Hilt component injects the fields of a StartActivity.
 */
package pl.garrofen.feature.login.ui;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
