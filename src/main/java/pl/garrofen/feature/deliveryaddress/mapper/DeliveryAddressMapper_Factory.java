/*
 * Supplies DeliveryAddressMapper objects to Dagger, each built from the app preferences taken from
 * the stored provider.
 */
package pl.garrofen.feature.deliveryaddress.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DeliveryAddressMapper_Factory implements Factory<DeliveryAddressMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public DeliveryAddressMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DeliveryAddressMapper get() {
    // The preferences provider is asked on each get call, so each mapper is a new object built
    // from whatever the provider returns.
    return newInstance(appPreferencesProvider.get());
  }

  public static DeliveryAddressMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new DeliveryAddressMapper_Factory(appPreferencesProvider);
  }

  public static DeliveryAddressMapper newInstance(AppPreferences appPreferences) {
    return new DeliveryAddressMapper(appPreferences);
  }
}
