/*
 * Builds OrderDetailsViewModel objects for Dagger. It keeps one Provider for each constructor
 * argument and resolves all of them each time get() is called. create wraps the providers in a
 * factory, get pulls one value from each provider, and newInstance passes those values to the view
 * model constructor. Two fields, repositoryProvider and orderRepositoryProvider, hold the same
 * Provider<OrdersRepository> type and fill two separate constructor parameters. Because of that,
 * the argument order is the only thing that decides which repository goes where, and the compiler
 * would not notice if the two were swapped.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.RefreshFragments;
import pl.garrofen.feature.chooseadiet.ChooseADietMapper;
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository;
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.common.orders.repository.OrdersRepository;
import pl.garrofen.feature.order.OrderMapper;
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper;
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.CalendarDayHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RefreshFragments> refreshFragmentsProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<OrderStore> orderStoreProvider;

  /**
   * This is the first of two OrdersRepository providers. It feeds the constructor's repository
   * parameter, the fifth argument.
   */
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This is the second OrdersRepository provider, and it feeds the orderRepository parameter, the
   * seventh argument. Whether it returns the same instance as repositoryProvider depends on how
   * the component scopes that binding, not on this class.
   */
  private final Provider<OrdersRepository> orderRepositoryProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider;

  private final Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider;

  private final Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider;

  private final Provider<ChooseADietRepository> choseADietRepositoryProvider;

  private final Provider<ChooseADietMapper> chooseAChooseADietMapperProvider;

  private final Provider<OrderSummaryRepository> orderSummaryRepositoryProvider;

  private final Provider<OrderDetailsFeature> orderDetailsFeatureProvider;

  private final Provider<CalendarDayHelper> calendarDayHelperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public OrderDetailsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<OrderStore> orderStoreProvider, Provider<OrdersRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<OrdersRepository> orderRepositoryProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider,
      Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider,
      Provider<ChooseADietRepository> choseADietRepositoryProvider,
      Provider<ChooseADietMapper> chooseAChooseADietMapperProvider,
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<OrderDetailsFeature> orderDetailsFeatureProvider,
      Provider<CalendarDayHelper> calendarDayHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.refreshFragmentsProvider = refreshFragmentsProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.dietVariantMealUiMapperProvider = dietVariantMealUiMapperProvider;
    this.selectDeliveryDaysRepositoryProvider = selectDeliveryDaysRepositoryProvider;
    this.selectDeliveryDaysDiscountsMapperProvider = selectDeliveryDaysDiscountsMapperProvider;
    this.choseADietRepositoryProvider = choseADietRepositoryProvider;
    this.chooseAChooseADietMapperProvider = chooseAChooseADietMapperProvider;
    this.orderSummaryRepositoryProvider = orderSummaryRepositoryProvider;
    this.orderDetailsFeatureProvider = orderDetailsFeatureProvider;
    this.calendarDayHelperProvider = calendarDayHelperProvider;
  }

  /**
   * Every call asks all sixteen providers for a value. Any binding that is not scoped therefore
   * gives each new view model its own fresh instance.
   */
  @Override
  public OrderDetailsViewModel get() {
    // Arguments are evaluated left to right, so providers are resolved in the order of the fields,
    // from AppPreferences to CalendarDayHelper.
    return newInstance(appPreferencesProvider.get(), refreshFragmentsProvider.get(), googleAnalyticsEventsHelperProvider.get(), orderStoreProvider.get(), repositoryProvider.get(), applicationProvider.get(), orderRepositoryProvider.get(), orderMapperProvider.get(), dietVariantMealUiMapperProvider.get(), selectDeliveryDaysRepositoryProvider.get(), selectDeliveryDaysDiscountsMapperProvider.get(), choseADietRepositoryProvider.get(), chooseAChooseADietMapperProvider.get(), orderSummaryRepositoryProvider.get(), orderDetailsFeatureProvider.get(), calendarDayHelperProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor. Two adjacent
   * OrdersRepository providers, the fifth and seventh, must not be passed the wrong way round.
   */
  public static OrderDetailsViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<OrderStore> orderStoreProvider, Provider<OrdersRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<OrdersRepository> orderRepositoryProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider,
      Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider,
      Provider<ChooseADietRepository> choseADietRepositoryProvider,
      Provider<ChooseADietMapper> chooseAChooseADietMapperProvider,
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<OrderDetailsFeature> orderDetailsFeatureProvider,
      Provider<CalendarDayHelper> calendarDayHelperProvider) {
    return new OrderDetailsViewModel_Factory(appPreferencesProvider, refreshFragmentsProvider, googleAnalyticsEventsHelperProvider, orderStoreProvider, repositoryProvider, applicationProvider, orderRepositoryProvider, orderMapperProvider, dietVariantMealUiMapperProvider, selectDeliveryDaysRepositoryProvider, selectDeliveryDaysDiscountsMapperProvider, choseADietRepositoryProvider, chooseAChooseADietMapperProvider, orderSummaryRepositoryProvider, orderDetailsFeatureProvider, calendarDayHelperProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, without going through
   * providers. The argument order must match OrderDetailsViewModel's constructor exactly.
   */
  public static OrderDetailsViewModel newInstance(AppPreferences appPreferences,
      RefreshFragments refreshFragments, GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper,
      OrderStore orderStore, OrdersRepository repository, Application application,
      OrdersRepository orderRepository, OrderMapper orderMapper,
      DietVariantMealUiMapper dietVariantMealUiMapper,
      SelectDeliveryDaysRepository selectDeliveryDaysRepository,
      SelectDeliveryDaysDiscountsMapper selectDeliveryDaysDiscountsMapper,
      ChooseADietRepository choseADietRepository, ChooseADietMapper chooseAChooseADietMapper,
      OrderSummaryRepository orderSummaryRepository, OrderDetailsFeature orderDetailsFeature,
      CalendarDayHelper calendarDayHelper) {
    // The parameters are passed positionally, so renaming one here has no effect, but reordering
    // any of them changes which value the view model receives.
    return new OrderDetailsViewModel(appPreferences, refreshFragments, googleAnalyticsEventsHelper, orderStore, repository, application, orderRepository, orderMapper, dietVariantMealUiMapper, selectDeliveryDaysRepository, selectDeliveryDaysDiscountsMapper, choseADietRepository, chooseAChooseADietMapper, orderSummaryRepository, orderDetailsFeature, calendarDayHelper);
  }
}
