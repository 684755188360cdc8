/*
 * Creates UiDeliveryAddressMapper objects. Each one receives the AppPreferences value that its
 * provider returns when get is called.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class UiDeliveryAddressMapper_Factory implements Factory<UiDeliveryAddressMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public UiDeliveryAddressMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UiDeliveryAddressMapper get() {
    // The preferences are fetched per call rather than kept in the factory, so the factory holds
    // only the provider itself.
    return newInstance(appPreferencesProvider.get());
  }

  public static UiDeliveryAddressMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new UiDeliveryAddressMapper_Factory(appPreferencesProvider);
  }

  /**
   * Lets a caller that already holds an AppPreferences build a mapper directly, without going
   * through the provider.
   */
  public static UiDeliveryAddressMapper newInstance(AppPreferences appPreferences) {
    return new UiDeliveryAddressMapper(appPreferences);
  }
}
