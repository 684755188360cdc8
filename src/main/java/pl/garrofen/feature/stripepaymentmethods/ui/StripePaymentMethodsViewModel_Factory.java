/*
 * Creates StripePaymentMethodsViewModel instances from four dependencies: the payment methods
 * provider, app preferences, and the Facebook and Google Analytics event helpers. get() resolves
 * each Provider once and passes the results to the constructor through newInstance, so every call
 * returns a new view model. StripePaymentMethodsViewModel_HiltModules registers the view model
 * under its class-name key, and this factory holds the construction steps.
 */
package pl.garrofen.feature.stripepaymentmethods.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class StripePaymentMethodsViewModel_Factory implements Factory<StripePaymentMethodsViewModel> {
  private final Provider<StripePaymentMethodsProvider> stripePaymentMethodsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public StripePaymentMethodsViewModel_Factory(
      Provider<StripePaymentMethodsProvider> stripePaymentMethodsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.stripePaymentMethodsProvider = stripePaymentMethodsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public StripePaymentMethodsViewModel get() {
    // The four get calls follow the constructor's parameter order. Because all four parameter
    // types differ, passing a provider in the wrong position fails to compile.
    return newInstance(stripePaymentMethodsProvider.get(), appPreferencesProvider.get(), facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static StripePaymentMethodsViewModel_Factory create(
      Provider<StripePaymentMethodsProvider> stripePaymentMethodsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new StripePaymentMethodsViewModel_Factory(stripePaymentMethodsProvider, appPreferencesProvider, facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * Lets code that already holds all four dependencies build the view model without providers.
   * get() delegates here, so the constructor call lives in one place.
   */
  public static StripePaymentMethodsViewModel newInstance(
      StripePaymentMethodsProvider stripePaymentMethodsProvider, AppPreferences appPreferences,
      FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new StripePaymentMethodsViewModel(stripePaymentMethodsProvider, appPreferences, facebookEventsHelper, googleAnalyticsEventsHelper);
  }
}
