/*
 * Creates SelectedDeliveryAddressMapper objects. Each one is given the AppPreferences that its
 * provider returns when get runs.
 */
package pl.garrofen.feature.deliveryaddress.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class SelectedDeliveryAddressMapper_Factory implements Factory<SelectedDeliveryAddressMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SelectedDeliveryAddressMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SelectedDeliveryAddressMapper get() {
    // The provider is asked on each call, and the factory keeps no mapper or preferences of its
    // own between calls.
    return newInstance(appPreferencesProvider.get());
  }

  public static SelectedDeliveryAddressMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SelectedDeliveryAddressMapper_Factory(appPreferencesProvider);
  }

  /**
   * Lets a caller build a mapper from an AppPreferences it already holds, skipping the provider;
   * the mapper is made the same way either route.
   */
  public static SelectedDeliveryAddressMapper newInstance(AppPreferences appPreferences) {
    return new SelectedDeliveryAddressMapper(appPreferences);
  }
}
