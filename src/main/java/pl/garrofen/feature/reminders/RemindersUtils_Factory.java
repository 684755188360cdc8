/*
 * Builds RemindersUtils for Dagger by asking the AppPreferences provider for a value and passing
 * it to the constructor. get() creates a new RemindersUtils on every call. newInstance does the
 * same construction when a preferences object is already at hand.
 */
package pl.garrofen.feature.reminders;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersUtils_Factory implements Factory<RemindersUtils> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public RemindersUtils_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RemindersUtils get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static RemindersUtils_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new RemindersUtils_Factory(appPreferencesProvider);
  }

  public static RemindersUtils newInstance(AppPreferences appPreferences) {
    return new RemindersUtils(appPreferences);
  }
}
