/*
 * Declares the hook the dependency component implements to fill a LoginFragment's injected fields.
 */
package pl.garrofen.feature.login.ui;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
