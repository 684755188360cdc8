/*
 * Declares how a Hilt component injects the fields of a LoginPasswordFragment.
 */
package pl.garrofen.feature.login.ui;

public interface LoginPasswordFragment_GeneratedInjector {
  void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment);
}
