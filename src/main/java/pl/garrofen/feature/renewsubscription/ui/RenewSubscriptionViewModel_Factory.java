/*
 * Builds a RenewSubscriptionViewModel by taking one value from each of eight providers and passing
 * them, in a fixed order, to the view model's constructor. The constructor and create only store
 * the providers, so no dependency is looked up until get runs. Each get call asks every provider
 * again and always returns a new view model. Whether the dependencies are fresh or shared depends
 * on each provider's scope. newInstance is the static path for callers that already hold resolved
 * values and want to skip the providers.
 */
package pl.garrofen.feature.renewsubscription.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.dietconfiguration.ui.CalendarValidator;
import pl.garrofen.feature.dietconfiguration.ui.DietConfigCalendarHelper;
import pl.garrofen.feature.dietconfiguration.ui.DietConfigurationProvider;
import pl.garrofen.feature.renewsubscription.ui.mapper.RenewSubscriptionCalendarMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsProvider;

public final class RenewSubscriptionViewModel_Factory implements Factory<RenewSubscriptionViewModel> {
  /**
   * Each field holds a provider rather than a value, so lookup is deferred until get. A provider
   * that fails only surfaces when a view model is requested, not when this factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DietConfigurationProvider> dietConfigurationProvider;

  private final Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider;

  private final Provider<RenewSubscriptionCalendarMapper> renewSubscriptionCalendarMapperProvider;

  private final Provider<CalendarValidator> calendarValidatorProvider;

  private final Provider<RenewSubscriptionProvider> renewSubscriptionProvider;

  private final Provider<StripePaymentMethodsProvider> stripePaymentMethodsProvider;

  /**
   * Parameter order matches create and the field list. The providers are kept as given, with no
   * null checks, so a null provider fails later inside get.
   */
  public RenewSubscriptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietConfigurationProvider> dietConfigurationProvider,
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider,
      Provider<RenewSubscriptionCalendarMapper> renewSubscriptionCalendarMapperProvider,
      Provider<CalendarValidator> calendarValidatorProvider,
      Provider<RenewSubscriptionProvider> renewSubscriptionProvider,
      Provider<StripePaymentMethodsProvider> stripePaymentMethodsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dietConfigurationProvider = dietConfigurationProvider;
    this.dietConfigCalendarHelperProvider = dietConfigCalendarHelperProvider;
    this.renewSubscriptionCalendarMapperProvider = renewSubscriptionCalendarMapperProvider;
    this.calendarValidatorProvider = calendarValidatorProvider;
    this.renewSubscriptionProvider = renewSubscriptionProvider;
    this.stripePaymentMethodsProvider = stripePaymentMethodsProvider;
  }

  @Override
  public RenewSubscriptionViewModel get() {
    // Providers are called left to right in constructor order. If any provider throws, the calls
    // after it are not made and no view model is created.
    return newInstance(savedStateHandleProvider.get(), appPreferencesProvider.get(), dietConfigurationProvider.get(), dietConfigCalendarHelperProvider.get(), renewSubscriptionCalendarMapperProvider.get(), calendarValidatorProvider.get(), renewSubscriptionProvider.get(), stripePaymentMethodsProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory. It behaves the same as
   * calling the constructor directly.
   */
  public static RenewSubscriptionViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietConfigurationProvider> dietConfigurationProvider,
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider,
      Provider<RenewSubscriptionCalendarMapper> renewSubscriptionCalendarMapperProvider,
      Provider<CalendarValidator> calendarValidatorProvider,
      Provider<RenewSubscriptionProvider> renewSubscriptionProvider,
      Provider<StripePaymentMethodsProvider> stripePaymentMethodsProvider) {
    return new RenewSubscriptionViewModel_Factory(savedStateHandleProvider, appPreferencesProvider, dietConfigurationProvider, dietConfigCalendarHelperProvider, renewSubscriptionCalendarMapperProvider, calendarValidatorProvider, renewSubscriptionProvider, stripePaymentMethodsProvider);
  }

  /**
   * Calls the view model's constructor directly with already-resolved values. Each argument type
   * is distinct, so a change in the constructor's parameter order breaks compilation here rather
   * than silently swapping dependencies.
   */
  public static RenewSubscriptionViewModel newInstance(SavedStateHandle savedStateHandle,
      AppPreferences appPreferences, DietConfigurationProvider dietConfigurationProvider,
      DietConfigCalendarHelper dietConfigCalendarHelper,
      RenewSubscriptionCalendarMapper renewSubscriptionCalendarMapper,
      CalendarValidator calendarValidator, RenewSubscriptionProvider renewSubscriptionProvider,
      StripePaymentMethodsProvider stripePaymentMethodsProvider) {
    return new RenewSubscriptionViewModel(savedStateHandle, appPreferences, dietConfigurationProvider, dietConfigCalendarHelper, renewSubscriptionCalendarMapper, calendarValidator, renewSubscriptionProvider, stripePaymentMethodsProvider);
  }
}
