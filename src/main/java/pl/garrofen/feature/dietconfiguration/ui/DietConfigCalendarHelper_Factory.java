/*
 * Creates DietConfigCalendarHelper objects for Dagger, each given an AppPreferences taken from a
 * stored Provider when get() runs; newInstance always constructs a new helper.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DietConfigCalendarHelper_Factory implements Factory<DietConfigCalendarHelper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public DietConfigCalendarHelper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DietConfigCalendarHelper get() {
    // Each call yields a separate helper, and only the AppPreferences it wraps may be shared,
    // depending on the provider.
    return newInstance(appPreferencesProvider.get());
  }

  public static DietConfigCalendarHelper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new DietConfigCalendarHelper_Factory(appPreferencesProvider);
  }

  public static DietConfigCalendarHelper newInstance(AppPreferences appPreferences) {
    return new DietConfigCalendarHelper(appPreferences);
  }
}
