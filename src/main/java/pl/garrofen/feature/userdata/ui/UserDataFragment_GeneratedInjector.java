/*
 * Declares the single method through which a UserDataFragment instance gets its fields injected.
 */
package pl.garrofen.feature.userdata.ui;

public interface UserDataFragment_GeneratedInjector {
  void injectUserDataFragment(UserDataFragment userDataFragment);
}
