/*
 * Dagger factory that builds a new LoyaltyActivityMapper from an AppPreferences dependency on each
 * get() call.
 */
package pl.garrofen.feature.loyaltyprogram.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoyaltyActivityMapper_Factory implements Factory<LoyaltyActivityMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public LoyaltyActivityMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LoyaltyActivityMapper get() {
    // AppPreferences is fetched from the provider on every call. Whether mappers share one
    // instance depends on how that provider is scoped.
    return newInstance(appPreferencesProvider.get());
  }

  public static LoyaltyActivityMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoyaltyActivityMapper_Factory(appPreferencesProvider);
  }

  /**
   * Lets callers that already hold an AppPreferences build the mapper without a Provider.
   */
  public static LoyaltyActivityMapper newInstance(AppPreferences appPreferences) {
    return new LoyaltyActivityMapper(appPreferences);
  }
}
