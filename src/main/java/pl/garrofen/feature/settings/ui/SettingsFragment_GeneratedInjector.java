/*
 * Declares the method that Hilt's component uses to fill a SettingsFragment's injected fields.
 */
package pl.garrofen.feature.settings.ui;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
