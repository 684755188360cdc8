/*
 * Creates AlaCarteSelectionViewModel objects from eleven dependencies: the selection and order
 * stores, two analytics event helpers, app preferences, the AlaCarteProvider and
 * DietConfigurationProvider, three stores for opening addition details, meal details and filters,
 * and the add-to-cart confirmation feature. The factory keeps one Provider per dependency. get
 * resolves all of them and passes the values to newInstance, which invokes the constructor. create
 * packs providers into a factory, and newInstance lets code that already holds the values skip the
 * providers entirely.
 */
package pl.garrofen.feature.alacarte.selection.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature;
import pl.garrofen.feature.alacarte.selection.repository.AlaCarteProvider;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.dietconfiguration.ui.DietConfigurationProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class AlaCarteSelectionViewModel_Factory implements Factory<AlaCarteSelectionViewModel> {
  /**
   * The field order mirrors the view model's constructor parameters, and get reads the fields in
   * that same order.
   */
  private final Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Holds a Provider of AlaCarteProvider, named after the type without an extra suffix, so
   * alaCarteProvider.get() returns the AlaCarteProvider; dietConfigurationProvider follows the
   * same pattern.
   */
  private final Provider<AlaCarteProvider> alaCarteProvider;

  private final Provider<DietConfigurationProvider> dietConfigurationProvider;

  private final Provider<OpenAlaCarteAdditionDetailsStore> openAlaCarteAdditionDetailsStoreProvider;

  /**
   * Supplies an OpenAlaCarteMealDetailsStore despite the shorter name; the matching constructor
   * parameter is called openMealDetailsStore.
   */
  private final Provider<OpenAlaCarteMealDetailsStore> openMealDetailsStoreProvider;

  private final Provider<OpenAlaCarteFiltersStore> openAlaCarteFiltersStoreProvider;

  private final Provider<AddToCartConfirmationFeature> addToCartConfirmationFeatureProvider;

  /**
   * Only stores the providers; no dependency is created until get is called, so building the
   * factory has no effect beyond these assignments.
   */
  public AlaCarteSelectionViewModel_Factory(
      Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlaCarteProvider> alaCarteProvider,
      Provider<DietConfigurationProvider> dietConfigurationProvider,
      Provider<OpenAlaCarteAdditionDetailsStore> openAlaCarteAdditionDetailsStoreProvider,
      Provider<OpenAlaCarteMealDetailsStore> openMealDetailsStoreProvider,
      Provider<OpenAlaCarteFiltersStore> openAlaCarteFiltersStoreProvider,
      Provider<AddToCartConfirmationFeature> addToCartConfirmationFeatureProvider) {
    this.alaCarteSelectionStoreProvider = alaCarteSelectionStoreProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.alaCarteProvider = alaCarteProvider;
    this.dietConfigurationProvider = dietConfigurationProvider;
    this.openAlaCarteAdditionDetailsStoreProvider = openAlaCarteAdditionDetailsStoreProvider;
    this.openMealDetailsStoreProvider = openMealDetailsStoreProvider;
    this.openAlaCarteFiltersStoreProvider = openAlaCarteFiltersStoreProvider;
    this.addToCartConfirmationFeatureProvider = addToCartConfirmationFeatureProvider;
  }

  @Override
  public AlaCarteSelectionViewModel get() {
    // Each call resolves all eleven providers and constructs a fresh view model; the argument
    // order must match the constructor, and because the eleven parameter types are all distinct, a
    // misordered call would not compile.
    return newInstance(alaCarteSelectionStoreProvider.get(), orderStoreProvider.get(), facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get(), appPreferencesProvider.get(), alaCarteProvider.get(), dietConfigurationProvider.get(), openAlaCarteAdditionDetailsStoreProvider.get(), openMealDetailsStoreProvider.get(), openAlaCarteFiltersStoreProvider.get(), addToCartConfirmationFeatureProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same eleven providers in the same order and
   * returning the concrete factory type.
   */
  public static AlaCarteSelectionViewModel_Factory create(
      Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlaCarteProvider> alaCarteProvider,
      Provider<DietConfigurationProvider> dietConfigurationProvider,
      Provider<OpenAlaCarteAdditionDetailsStore> openAlaCarteAdditionDetailsStoreProvider,
      Provider<OpenAlaCarteMealDetailsStore> openMealDetailsStoreProvider,
      Provider<OpenAlaCarteFiltersStore> openAlaCarteFiltersStoreProvider,
      Provider<AddToCartConfirmationFeature> addToCartConfirmationFeatureProvider) {
    return new AlaCarteSelectionViewModel_Factory(alaCarteSelectionStoreProvider, orderStoreProvider, facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider, appPreferencesProvider, alaCarteProvider, dietConfigurationProvider, openAlaCarteAdditionDetailsStoreProvider, openMealDetailsStoreProvider, openAlaCarteFiltersStoreProvider, addToCartConfirmationFeatureProvider);
  }

  public static AlaCarteSelectionViewModel newInstance(AlaCarteSelectionStore alaCarteSelectionStore,
      OrderStore orderStore, FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper, AppPreferences appPreferences,
      AlaCarteProvider alaCarteProvider, DietConfigurationProvider dietConfigurationProvider,
      OpenAlaCarteAdditionDetailsStore openAlaCarteAdditionDetailsStore,
      OpenAlaCarteMealDetailsStore openMealDetailsStore,
      OpenAlaCarteFiltersStore openAlaCarteFiltersStore,
      AddToCartConfirmationFeature addToCartConfirmationFeature) {
    // Passes its arguments straight through in declaration order; unlike get, it touches no
    // providers, so all eleven values must already be built.
    return new AlaCarteSelectionViewModel(alaCarteSelectionStore, orderStore, facebookEventsHelper, googleAnalyticsEventsHelper, appPreferences, alaCarteProvider, dietConfigurationProvider, openAlaCarteAdditionDetailsStore, openMealDetailsStore, openAlaCarteFiltersStore, addToCartConfirmationFeature);
  }
}
