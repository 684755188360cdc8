/*
 * Creates SelectDeliveryDaysViewModel instances for Dagger from twelve providers. The factory
 * stores these providers, and each get call asks every provider once, in field order, then hands
 * the values to newInstance, which calls the view-model constructor with the same parameter order.
 * Besides the delivery-days repository and its mappers, the view model receives the diet
 * repository and mapper, app preferences, the meals and order stores, a calendar helper and two
 * event helpers. The create method matches the constructor, and newInstance serves callers that
 * already hold every dependency.
 */
package pl.garrofen.feature.selectdeliverydays.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadiet.ChooseADietMapper;
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.selectdeliverydays.DietVariantCaloriesMapper;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature;
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.CalendarDayHelper;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDeliveryDaysViewModel_Factory implements Factory<SelectDeliveryDaysViewModel> {
  // Supplies the SelectDeliveryDaysRepository; the constructor parameter it feeds is named
  // repository, not selectDeliveryDaysRepository.
  private final Provider<SelectDeliveryDaysRepository> repositoryProvider;

  // Supplies the SelectDeliveryDaysDiscountsMapper, which is passed as the mapper parameter; keep
  // it apart from dietsMapperProvider, which supplies ChooseADietMapper.
  private final Provider<SelectDeliveryDaysDiscountsMapper> mapperProvider;

  // Supplies ChooseADietRepository, which is passed as dietsRepository.
  private final Provider<ChooseADietRepository> dietsRepositoryProvider;

  private final Provider<ChooseADietMapper> dietsMapperProvider;

  private final Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider;

  private final Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // The meals store and the order store come from their own providers, so the view model receives
  // whatever objects those bindings supply at the moment get is called.
  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<CalendarDayHelper> calendarDayHelperProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public SelectDeliveryDaysViewModel_Factory(
      Provider<SelectDeliveryDaysRepository> repositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> mapperProvider,
      Provider<ChooseADietRepository> dietsRepositoryProvider,
      Provider<ChooseADietMapper> dietsMapperProvider,
      Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider,
      Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<OrderStore> orderStoreProvider, Provider<CalendarDayHelper> calendarDayHelperProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dietsRepositoryProvider = dietsRepositoryProvider;
    this.dietsMapperProvider = dietsMapperProvider;
    this.selectDeliveryDaysFeatureProvider = selectDeliveryDaysFeatureProvider;
    this.dietVariantCaloriesMapperProvider = dietVariantCaloriesMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.calendarDayHelperProvider = calendarDayHelperProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  // Builds a new view model on every call; if any provider throws, the providers after it in the
  // argument list are not asked and no view model is made.
  @Override
  public SelectDeliveryDaysViewModel get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dietsRepositoryProvider.get(), dietsMapperProvider.get(), selectDeliveryDaysFeatureProvider.get(), dietVariantCaloriesMapperProvider.get(), appPreferencesProvider.get(), selectMealsStoreProvider.get(), orderStoreProvider.get(), calendarDayHelperProvider.get(), facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  // Only stores the twelve providers; no dependency is fetched until get is called.
  public static SelectDeliveryDaysViewModel_Factory create(
      Provider<SelectDeliveryDaysRepository> repositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> mapperProvider,
      Provider<ChooseADietRepository> dietsRepositoryProvider,
      Provider<ChooseADietMapper> dietsMapperProvider,
      Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider,
      Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<OrderStore> orderStoreProvider, Provider<CalendarDayHelper> calendarDayHelperProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new SelectDeliveryDaysViewModel_Factory(repositoryProvider, mapperProvider, dietsRepositoryProvider, dietsMapperProvider, selectDeliveryDaysFeatureProvider, dietVariantCaloriesMapperProvider, appPreferencesProvider, selectMealsStoreProvider, orderStoreProvider, calendarDayHelperProvider, facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider);
  }

  // Takes the dependencies in the same order that get pulls them, so a change to the view-model
  // constructor must be matched here, in get and in create.
  public static SelectDeliveryDaysViewModel newInstance(
      SelectDeliveryDaysRepository repository, SelectDeliveryDaysDiscountsMapper mapper,
      ChooseADietRepository dietsRepository, ChooseADietMapper dietsMapper,
      SelectDeliveryDaysFeature selectDeliveryDaysFeature,
      DietVariantCaloriesMapper dietVariantCaloriesMapper, AppPreferences appPreferences,
      SelectMealsStore selectMealsStore, OrderStore orderStore,
      CalendarDayHelper calendarDayHelper, FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new SelectDeliveryDaysViewModel(repository, mapper, dietsRepository, dietsMapper, selectDeliveryDaysFeature, dietVariantCaloriesMapper, appPreferences, selectMealsStore, orderStore, calendarDayHelper, facebookEventsHelper, googleAnalyticsEventsHelper);
  }
}
