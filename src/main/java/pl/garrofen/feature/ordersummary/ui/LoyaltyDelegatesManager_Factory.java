/*
 * Dagger factory that builds a LoyaltyDelegatesManager from AppPreferences, with a new manager on
 * each get() call.
 */
package pl.garrofen.feature.ordersummary.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoyaltyDelegatesManager_Factory implements Factory<LoyaltyDelegatesManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public LoyaltyDelegatesManager_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LoyaltyDelegatesManager get() {
    // The preferences are resolved when get() runs, not when the factory is constructed.
    return newInstance(appPreferencesProvider.get());
  }

  public static LoyaltyDelegatesManager_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoyaltyDelegatesManager_Factory(appPreferencesProvider);
  }

  /**
   * A caller that already holds AppPreferences can use this to skip the provider.
   */
  public static LoyaltyDelegatesManager newInstance(AppPreferences appPreferences) {
    return new LoyaltyDelegatesManager(appPreferences);
  }
}
