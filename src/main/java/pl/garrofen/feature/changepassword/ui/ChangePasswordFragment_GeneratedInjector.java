/*
 * Declares one injection entry point that takes a ChangePasswordFragment and returns nothing.
 */
package pl.garrofen.feature.changepassword.ui;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
