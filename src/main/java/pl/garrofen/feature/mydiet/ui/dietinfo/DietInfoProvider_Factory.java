/*
 * Constructs a DietInfoProvider for Dagger from an AppPreferences. get() reads the preferences
 * provider and passes the result to newInstance, which calls the constructor, so every get() call
 * creates a new DietInfoProvider.
 */
package pl.garrofen.feature.mydiet.ui.dietinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DietInfoProvider_Factory implements Factory<DietInfoProvider> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public DietInfoProvider_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DietInfoProvider get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static DietInfoProvider_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new DietInfoProvider_Factory(appPreferencesProvider);
  }

  // Builds the object without any provider when an AppPreferences is already at hand.
  public static DietInfoProvider newInstance(AppPreferences appPreferences) {
    return new DietInfoProvider(appPreferences);
  }
}
