/*
 * Declares the method that Hilt's component uses to fill a SettingsActivity's injected fields.
 */
package pl.garrofen.feature.settings.ui;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
