/*
 * Builds ChooseADeliveryAddressViewModel instances for Dagger. get() draws one value from each of
 * three providers, in the order Facebook events helper, Google Analytics events helper, app
 * preferences. It passes them in that same order to the constructor through newInstance. create()
 * only wraps the providers, and newInstance lets a caller supply ready objects directly.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseADeliveryAddressViewModel_Factory implements Factory<ChooseADeliveryAddressViewModel> {
  // Kept as providers rather than values, so each get() fetches its dependencies when it is called
  // instead of when the factory is built.
  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ChooseADeliveryAddressViewModel_Factory(
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ChooseADeliveryAddressViewModel get() {
    return newInstance(facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get(), appPreferencesProvider.get());
  }

  public static ChooseADeliveryAddressViewModel_Factory create(
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ChooseADeliveryAddressViewModel_Factory(facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider, appPreferencesProvider);
  }

  // The argument order follows the constructor's parameters; the three parameters have different
  // types, so a swapped argument would fail to compile rather than be assigned to the wrong field.
  public static ChooseADeliveryAddressViewModel newInstance(
      FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper, AppPreferences appPreferences) {
    return new ChooseADeliveryAddressViewModel(facebookEventsHelper, googleAnalyticsEventsHelper, appPreferences);
  }
}
