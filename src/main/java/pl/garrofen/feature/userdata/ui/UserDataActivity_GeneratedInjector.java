/*
 * Declares the single method through which a UserDataActivity instance gets its fields injected.
 */
package pl.garrofen.feature.userdata.ui;

public interface UserDataActivity_GeneratedInjector {
  void injectUserDataActivity(UserDataActivity userDataActivity);
}
