/*
 * Creates DietConfigurationViewModel for Dagger, wiring thirteen dependencies. These are the app
 * preferences, the order and selected-meals stores, the diet configuration and diet choice
 * providers, three mappers, a calendar helper, a calendar validator, an events helper, and the
 * configuration and add-to-cart features. The factory only holds providers, so nothing is resolved
 * when it is built. get resolves each provider in the order of the view model's constructor
 * parameters and passes the results to newInstance, which builds a new view model.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature;
import pl.garrofen.feature.chooseadiet.ui.ChooseADietProvider;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature;
import pl.garrofen.feature.dietconfiguration.mapper.CalendarConfigurationMapper;
import pl.garrofen.feature.dietconfiguration.mapper.CaloricVariantsMapper;
import pl.garrofen.feature.dietconfiguration.mapper.DietVariantMealMapper;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DietConfigurationViewModel_Factory implements Factory<DietConfigurationViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Whether the view model shares this OrderStore with other screens depends on how OrderStore is
   * bound, which this factory does not set.
   */
  private final Provider<OrderStore> orderStoreProvider;

  /**
   * A Provider of DietConfigurationProvider; its get yields the object that
   * DietConfigurationProvider_Factory can build.
   */
  private final Provider<DietConfigurationProvider> dietConfigurationProvider;

  private final Provider<CaloricVariantsMapper> caloricVariantsMapperProvider;

  private final Provider<CalendarConfigurationMapper> calendarConfigurationMapperProvider;

  private final Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider;

  private final Provider<CalendarValidator> calendarValidatorProvider;

  private final Provider<DietVariantMealMapper> dietVariantMealMapperProvider;

  /**
   * As with OrderStore, whether this SelectMealsStore is shared depends on how it is bound, not on
   * this factory.
   */
  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  private final Provider<DietConfigurationEventsHelper> dietConfigurationEventsHelperProvider;

  /**
   * A Provider of ChooseADietProvider; one get call yields the object that is passed to the view
   * model.
   */
  private final Provider<ChooseADietProvider> chooseADietProvider;

  private final Provider<DietConfigurationFeature> dietConfigurationFeatureProvider;

  private final Provider<AddToCartConfirmationFeature> addToCartConfirmationFeatureProvider;

  /**
   * The constructor, create and newInstance take the dependencies in the same order. All thirteen
   * types differ, so arguments passed in the wrong order fail to compile.
   */
  public DietConfigurationViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<DietConfigurationProvider> dietConfigurationProvider,
      Provider<CaloricVariantsMapper> caloricVariantsMapperProvider,
      Provider<CalendarConfigurationMapper> calendarConfigurationMapperProvider,
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider,
      Provider<CalendarValidator> calendarValidatorProvider,
      Provider<DietVariantMealMapper> dietVariantMealMapperProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<DietConfigurationEventsHelper> dietConfigurationEventsHelperProvider,
      Provider<ChooseADietProvider> chooseADietProvider,
      Provider<DietConfigurationFeature> dietConfigurationFeatureProvider,
      Provider<AddToCartConfirmationFeature> addToCartConfirmationFeatureProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.dietConfigurationProvider = dietConfigurationProvider;
    this.caloricVariantsMapperProvider = caloricVariantsMapperProvider;
    this.calendarConfigurationMapperProvider = calendarConfigurationMapperProvider;
    this.dietConfigCalendarHelperProvider = dietConfigCalendarHelperProvider;
    this.calendarValidatorProvider = calendarValidatorProvider;
    this.dietVariantMealMapperProvider = dietVariantMealMapperProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.dietConfigurationEventsHelperProvider = dietConfigurationEventsHelperProvider;
    this.chooseADietProvider = chooseADietProvider;
    this.dietConfigurationFeatureProvider = dietConfigurationFeatureProvider;
    this.addToCartConfirmationFeatureProvider = addToCartConfirmationFeatureProvider;
  }

  @Override
  public DietConfigurationViewModel get() {
    // Resolves all thirteen providers on every call, so each view model receives freshly resolved
    // dependencies. A provider that throws stops construction before the view model exists.
    return newInstance(appPreferencesProvider.get(), orderStoreProvider.get(), dietConfigurationProvider.get(), caloricVariantsMapperProvider.get(), calendarConfigurationMapperProvider.get(), dietConfigCalendarHelperProvider.get(), calendarValidatorProvider.get(), dietVariantMealMapperProvider.get(), selectMealsStoreProvider.get(), dietConfigurationEventsHelperProvider.get(), chooseADietProvider.get(), dietConfigurationFeatureProvider.get(), addToCartConfirmationFeatureProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same thirteen providers and resolves none
   * of them.
   */
  public static DietConfigurationViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<OrderStore> orderStoreProvider,
      Provider<DietConfigurationProvider> dietConfigurationProvider,
      Provider<CaloricVariantsMapper> caloricVariantsMapperProvider,
      Provider<CalendarConfigurationMapper> calendarConfigurationMapperProvider,
      Provider<DietConfigCalendarHelper> dietConfigCalendarHelperProvider,
      Provider<CalendarValidator> calendarValidatorProvider,
      Provider<DietVariantMealMapper> dietVariantMealMapperProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<DietConfigurationEventsHelper> dietConfigurationEventsHelperProvider,
      Provider<ChooseADietProvider> chooseADietProvider,
      Provider<DietConfigurationFeature> dietConfigurationFeatureProvider,
      Provider<AddToCartConfirmationFeature> addToCartConfirmationFeatureProvider) {
    return new DietConfigurationViewModel_Factory(appPreferencesProvider, orderStoreProvider, dietConfigurationProvider, caloricVariantsMapperProvider, calendarConfigurationMapperProvider, dietConfigCalendarHelperProvider, calendarValidatorProvider, dietVariantMealMapperProvider, selectMealsStoreProvider, dietConfigurationEventsHelperProvider, chooseADietProvider, dietConfigurationFeatureProvider, addToCartConfirmationFeatureProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing the providers.
   */
  public static DietConfigurationViewModel newInstance(AppPreferences appPreferences,
      OrderStore orderStore, DietConfigurationProvider dietConfigurationProvider,
      CaloricVariantsMapper caloricVariantsMapper,
      CalendarConfigurationMapper calendarConfigurationMapper,
      DietConfigCalendarHelper dietConfigCalendarHelper, CalendarValidator calendarValidator,
      DietVariantMealMapper dietVariantMealMapper, SelectMealsStore selectMealsStore,
      DietConfigurationEventsHelper dietConfigurationEventsHelper,
      ChooseADietProvider chooseADietProvider,
      DietConfigurationFeature dietConfigurationFeature,
      AddToCartConfirmationFeature addToCartConfirmationFeature) {
    return new DietConfigurationViewModel(appPreferences, orderStore, dietConfigurationProvider, caloricVariantsMapper, calendarConfigurationMapper, dietConfigCalendarHelper, calendarValidator, dietVariantMealMapper, selectMealsStore, dietConfigurationEventsHelper, chooseADietProvider, dietConfigurationFeature, addToCartConfirmationFeature);
  }
}
