/*
 * Creates OrderViewModel objects for Dagger from eleven dependencies, each held behind its own
 * Provider. The seven types OrderProvider_Factory resolves all appear here too, alongside
 * OrderDetailsProvider, OrderStore, GoogleAnalyticsEventsHelper and AppPreferences. The static
 * create method wraps the providers. get resolves each of them and hands the results to
 * newInstance, which calls the view model constructor in the same parameter order.
 */
package pl.garrofen.feature.order.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadiet.ChooseADietMapper;
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.common.orders.repository.OrdersRepository;
import pl.garrofen.feature.order.OrderMapper;
import pl.garrofen.feature.orderdetails.OrderDetailsProvider;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper;
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.CalendarDayHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<OrderMapper> mapperProvider;

  private final Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider;

  private final Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider;

  private final Provider<ChooseADietRepository> choseADietRepositoryProvider;

  private final Provider<ChooseADietMapper> chooseAChooseADietMapperProvider;

  // Despite its name, this field is a Provider of OrderDetailsProvider, so calling get on it
  // returns an OrderDetailsProvider instance.
  private final Provider<OrderDetailsProvider> orderDetailsProvider;

  private final Provider<CalendarDayHelper> calendarDayHelperProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Only stores the eleven providers; nothing is created until get is called.
  public OrderViewModel_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<OrderMapper> mapperProvider,
      Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider,
      Provider<ChooseADietRepository> choseADietRepositoryProvider,
      Provider<ChooseADietMapper> chooseAChooseADietMapperProvider,
      Provider<OrderDetailsProvider> orderDetailsProvider,
      Provider<CalendarDayHelper> calendarDayHelperProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.selectDeliveryDaysRepositoryProvider = selectDeliveryDaysRepositoryProvider;
    this.selectDeliveryDaysDiscountsMapperProvider = selectDeliveryDaysDiscountsMapperProvider;
    this.choseADietRepositoryProvider = choseADietRepositoryProvider;
    this.chooseAChooseADietMapperProvider = chooseAChooseADietMapperProvider;
    this.orderDetailsProvider = orderDetailsProvider;
    this.calendarDayHelperProvider = calendarDayHelperProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OrderViewModel get() {
    // Each call resolves all eleven providers and builds a new OrderViewModel. Whether two view
    // models share a repository, store or helper depends on each provider's scope, not on this
    // method. The argument order must stay aligned with newInstance and the constructor. All
    // eleven types differ, so a mismatch fails to compile.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), selectDeliveryDaysRepositoryProvider.get(), selectDeliveryDaysDiscountsMapperProvider.get(), choseADietRepositoryProvider.get(), chooseAChooseADietMapperProvider.get(), orderDetailsProvider.get(), calendarDayHelperProvider.get(), orderStoreProvider.get(), googleAnalyticsEventsHelperProvider.get(), appPreferencesProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<OrderMapper> mapperProvider,
      Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider,
      Provider<ChooseADietRepository> choseADietRepositoryProvider,
      Provider<ChooseADietMapper> chooseAChooseADietMapperProvider,
      Provider<OrderDetailsProvider> orderDetailsProvider,
      Provider<CalendarDayHelper> calendarDayHelperProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new OrderViewModel_Factory(repositoryProvider, mapperProvider, selectDeliveryDaysRepositoryProvider, selectDeliveryDaysDiscountsMapperProvider, choseADietRepositoryProvider, chooseAChooseADietMapperProvider, orderDetailsProvider, calendarDayHelperProvider, orderStoreProvider, googleAnalyticsEventsHelperProvider, appPreferencesProvider);
  }

  // Passes its arguments unchanged to the OrderViewModel constructor, with no null checks. Calling
  // it directly builds a view model outside Dagger.
  public static OrderViewModel newInstance(OrdersRepository repository, OrderMapper mapper,
      SelectDeliveryDaysRepository selectDeliveryDaysRepository,
      SelectDeliveryDaysDiscountsMapper selectDeliveryDaysDiscountsMapper,
      ChooseADietRepository choseADietRepository, ChooseADietMapper chooseAChooseADietMapper,
      OrderDetailsProvider orderDetailsProvider, CalendarDayHelper calendarDayHelper,
      OrderStore orderStore, GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper,
      AppPreferences appPreferences) {
    return new OrderViewModel(repository, mapper, selectDeliveryDaysRepository, selectDeliveryDaysDiscountsMapper, choseADietRepository, chooseAChooseADietMapper, orderDetailsProvider, calendarDayHelper, orderStore, googleAnalyticsEventsHelper, appPreferences);
  }
}
