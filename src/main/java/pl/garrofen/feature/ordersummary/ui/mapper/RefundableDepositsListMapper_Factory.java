/*
 * Creates RefundableDepositsListMapper from an AppPreferences value. The factory keeps the
 * provider given at construction, and each get() reads it once and passes the result to
 * newInstance, which calls the constructor.
 */
package pl.garrofen.feature.ordersummary.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class RefundableDepositsListMapper_Factory implements Factory<RefundableDepositsListMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public RefundableDepositsListMapper_Factory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Nothing is cached: each call queries the provider again and creates a new mapper.
   */
  @Override
  public RefundableDepositsListMapper get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static RefundableDepositsListMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new RefundableDepositsListMapper_Factory(appPreferencesProvider);
  }

  /**
   * Skips the provider when a preferences instance is already at hand.
   */
  public static RefundableDepositsListMapper newInstance(AppPreferences appPreferences) {
    return new RefundableDepositsListMapper(appPreferences);
  }
}
