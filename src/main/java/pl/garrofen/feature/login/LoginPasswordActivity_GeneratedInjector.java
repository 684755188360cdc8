/*
 * Declares the hook through which a LoginPasswordActivity receives injected dependencies.
 */
package pl.garrofen.feature.login;

public interface LoginPasswordActivity_GeneratedInjector {
  void injectLoginPasswordActivity(LoginPasswordActivity loginPasswordActivity);
}
