/*
 * Dagger factory for CalendarDayHelper: get takes an AppPreferences from the stored provider and
 * hands it to newInstance, which calls the constructor, while create wraps a provider in a new
 * factory.
 */
package pl.garrofen.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class CalendarDayHelper_Factory implements Factory<CalendarDayHelper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public CalendarDayHelper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CalendarDayHelper get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static CalendarDayHelper_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new CalendarDayHelper_Factory(appPreferencesProvider);
  }

  /**
   * Static so a caller that already holds an AppPreferences can build a helper without going
   * through a provider.
   */
  public static CalendarDayHelper newInstance(AppPreferences appPreferences) {
    return new CalendarDayHelper(appPreferences);
  }
}
