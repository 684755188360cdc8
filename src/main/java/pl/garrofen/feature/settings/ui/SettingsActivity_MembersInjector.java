/*
 * Fills the appPreferences field of SettingsActivity. injectMembers takes one AppPreferences from
 * the stored provider and passes it to the static injectAppPreferences, which writes the field.
 */
package pl.garrofen.feature.settings.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SettingsActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SettingsActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(SettingsActivity instance,
      AppPreferences appPreferences) {
    // The value is written straight into the field, so appPreferences must stay non-private and
    // visible in this package. No null check is made.
    instance.appPreferences = appPreferences;
  }
}
