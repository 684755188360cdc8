/*
 * Builds LoyaltyRewardActivityMapper objects for Dagger. The factory keeps a Provider of
 * AppPreferences, and each get pulls a value from it and passes it to newInstance, which calls the
 * mapper's constructor.
 */
package pl.garrofen.feature.loyaltyrewards.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoyaltyRewardActivityMapper_Factory implements Factory<LoyaltyRewardActivityMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public LoyaltyRewardActivityMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LoyaltyRewardActivityMapper get() {
    // Each call builds a new mapper. Whether the AppPreferences behind it is shared depends on how
    // that provider is bound.
    return newInstance(appPreferencesProvider.get());
  }

  public static LoyaltyRewardActivityMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoyaltyRewardActivityMapper_Factory(appPreferencesProvider);
  }

  public static LoyaltyRewardActivityMapper newInstance(AppPreferences appPreferences) {
    return new LoyaltyRewardActivityMapper(appPreferences);
  }
}
