/*
 * Builds DeliveryZonedAddressRequestMapper objects whose only dependency is AppPreferences. get
 * fetches the preferences from the stored provider and passes them to newInstance, which calls the
 * constructor. create is the static entry point that wraps the provider.
 */
package pl.garrofen.feature.common.deliveryaddress.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DeliveryZonedAddressRequestMapper_Factory implements Factory<DeliveryZonedAddressRequestMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public DeliveryZonedAddressRequestMapper_Factory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DeliveryZonedAddressRequestMapper get() {
    // A new mapper is constructed on every get call, and each one receives whatever the
    // AppPreferences provider returns at that moment.
    return newInstance(appPreferencesProvider.get());
  }

  public static DeliveryZonedAddressRequestMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new DeliveryZonedAddressRequestMapper_Factory(appPreferencesProvider);
  }

  public static DeliveryZonedAddressRequestMapper newInstance(AppPreferences appPreferences) {
    return new DeliveryZonedAddressRequestMapper(appPreferences);
  }
}
