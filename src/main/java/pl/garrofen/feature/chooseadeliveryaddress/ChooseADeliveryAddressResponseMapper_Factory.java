/*
 * Builds ChooseADeliveryAddressResponseMapper objects for Dagger by taking an AppPreferences from
 * the held provider on each get() call and passing it to the mapper's constructor through
 * newInstance.
 */
package pl.garrofen.feature.chooseadeliveryaddress;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseADeliveryAddressResponseMapper_Factory implements Factory<ChooseADeliveryAddressResponseMapper> {
  // Kept as a provider rather than a value, so each get() asks it again and each new mapper
  // receives whatever instance the provider returns at that moment.
  private final Provider<AppPreferences> appPreferencesProvider;

  public ChooseADeliveryAddressResponseMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ChooseADeliveryAddressResponseMapper get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static ChooseADeliveryAddressResponseMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ChooseADeliveryAddressResponseMapper_Factory(appPreferencesProvider);
  }

  public static ChooseADeliveryAddressResponseMapper newInstance(AppPreferences appPreferences) {
    return new ChooseADeliveryAddressResponseMapper(appPreferences);
  }
}
