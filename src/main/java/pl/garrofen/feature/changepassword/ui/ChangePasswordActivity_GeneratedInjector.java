/*
 * Declares one injection entry point that takes a ChangePasswordActivity and returns nothing.
 */
package pl.garrofen.feature.changepassword.ui;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
