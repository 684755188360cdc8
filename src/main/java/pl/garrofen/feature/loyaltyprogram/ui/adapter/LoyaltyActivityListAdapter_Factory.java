/*
 * Dagger factory that builds a new LoyaltyActivityListAdapter from an AppPreferences dependency on
 * each get() call.
 */
package pl.garrofen.feature.loyaltyprogram.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoyaltyActivityListAdapter_Factory implements Factory<LoyaltyActivityListAdapter> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public LoyaltyActivityListAdapter_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LoyaltyActivityListAdapter get() {
    // The provider is asked on every call, so whether adapters share one AppPreferences depends on
    // how that provider is scoped.
    return newInstance(appPreferencesProvider.get());
  }

  public static LoyaltyActivityListAdapter_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoyaltyActivityListAdapter_Factory(appPreferencesProvider);
  }

  /**
   * Lets callers that already hold an AppPreferences build the adapter without going through a
   * Provider.
   */
  public static LoyaltyActivityListAdapter newInstance(AppPreferences appPreferences) {
    return new LoyaltyActivityListAdapter(appPreferences);
  }
}
