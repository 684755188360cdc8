/*
 * Creates DietDetailsDelegatesManager objects for Dagger, passing each one the AppPreferences
 * obtained from the provider given to the factory's constructor.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DietDetailsDelegatesManager_Factory implements Factory<DietDetailsDelegatesManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public DietDetailsDelegatesManager_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DietDetailsDelegatesManager get() {
    return newInstance(appPreferencesProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no AppPreferences is built until get runs.
   */
  public static DietDetailsDelegatesManager_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new DietDetailsDelegatesManager_Factory(appPreferencesProvider);
  }

  /**
   * Used both by get and by callers that already hold the preferences.
   */
  public static DietDetailsDelegatesManager newInstance(AppPreferences appPreferences) {
    return new DietDetailsDelegatesManager(appPreferences);
  }
}
