/*
 * Creates SelectDeliveryDaysProvider objects for Dagger from six providers. The factory only
 * stores the providers. Each get call pulls one value from every provider and passes them, in
 * constructor order, to newInstance, which calls the SelectDeliveryDaysProvider constructor. The
 * create method and the public constructor build the same factory, and newInstance also serves
 * callers that already hold the six objects.
 */
package pl.garrofen.feature.selectdeliverydays.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.selectdeliverydays.DietVariantCaloriesMapper;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature;
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.CalendarDayHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDeliveryDaysProvider_Factory implements Factory<SelectDeliveryDaysProvider> {
  // Providers are kept instead of values, so every get call asks each one again.
  private final Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider;

  private final Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider;

  private final Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider;

  private final Provider<CalendarDayHelper> calendarDayHelperProvider;

  public SelectDeliveryDaysProvider_Factory(
      Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider,
      Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider,
      Provider<CalendarDayHelper> calendarDayHelperProvider) {
    this.selectDeliveryDaysRepositoryProvider = selectDeliveryDaysRepositoryProvider;
    this.selectDeliveryDaysDiscountsMapperProvider = selectDeliveryDaysDiscountsMapperProvider;
    this.selectDeliveryDaysFeatureProvider = selectDeliveryDaysFeatureProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dietVariantCaloriesMapperProvider = dietVariantCaloriesMapperProvider;
    this.calendarDayHelperProvider = calendarDayHelperProvider;
  }

  // Builds a new SelectDeliveryDaysProvider on every call; Java evaluates the arguments left to
  // right, so if one provider's get throws, the providers after it are never asked and nothing is
  // built.
  @Override
  public SelectDeliveryDaysProvider get() {
    return newInstance(selectDeliveryDaysRepositoryProvider.get(), selectDeliveryDaysDiscountsMapperProvider.get(), selectDeliveryDaysFeatureProvider.get(), appPreferencesProvider.get(), dietVariantCaloriesMapperProvider.get(), calendarDayHelperProvider.get());
  }

  // Only wraps the providers; nothing is fetched until get is called.
  public static SelectDeliveryDaysProvider_Factory create(
      Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider,
      Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider,
      Provider<CalendarDayHelper> calendarDayHelperProvider) {
    return new SelectDeliveryDaysProvider_Factory(selectDeliveryDaysRepositoryProvider, selectDeliveryDaysDiscountsMapperProvider, selectDeliveryDaysFeatureProvider, appPreferencesProvider, dietVariantCaloriesMapperProvider, calendarDayHelperProvider);
  }

  // Lets callers that already hold all six dependencies skip the providers; the arguments go to
  // the constructor in the same order as the parameters.
  public static SelectDeliveryDaysProvider newInstance(
      SelectDeliveryDaysRepository selectDeliveryDaysRepository,
      SelectDeliveryDaysDiscountsMapper selectDeliveryDaysDiscountsMapper,
      SelectDeliveryDaysFeature selectDeliveryDaysFeature, AppPreferences appPreferences,
      DietVariantCaloriesMapper dietVariantCaloriesMapper, CalendarDayHelper calendarDayHelper) {
    return new SelectDeliveryDaysProvider(selectDeliveryDaysRepository, selectDeliveryDaysDiscountsMapper, selectDeliveryDaysFeature, appPreferences, dietVariantCaloriesMapper, calendarDayHelper);
  }
}
