/*
 * Creates OrderProvider objects for Dagger from seven dependencies, each held behind its own
 * Provider. The static create method wraps the providers in a factory. Each call to get resolves
 * every provider and passes the results to newInstance, which calls the OrderProvider constructor
 * with them in the same order. newInstance can also be called directly with objects that already
 * exist, which skips the providers entirely.
 */
package pl.garrofen.feature.order.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadiet.ChooseADietMapper;
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository;
import pl.garrofen.feature.common.orders.repository.OrdersRepository;
import pl.garrofen.feature.order.OrderMapper;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper;
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository;
import pl.garrofen.utils.CalendarDayHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderProvider_Factory implements Factory<OrderProvider> {
  private final Provider<OrdersRepository> orderRepositoryProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider;

  private final Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider;

  private final Provider<ChooseADietRepository> choseADietRepositoryProvider;

  private final Provider<ChooseADietMapper> chooseAChooseADietMapperProvider;

  private final Provider<CalendarDayHelper> calendarDayHelperProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public OrderProvider_Factory(Provider<OrdersRepository> orderRepositoryProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider,
      Provider<ChooseADietRepository> choseADietRepositoryProvider,
      Provider<ChooseADietMapper> chooseAChooseADietMapperProvider,
      Provider<CalendarDayHelper> calendarDayHelperProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.selectDeliveryDaysRepositoryProvider = selectDeliveryDaysRepositoryProvider;
    this.selectDeliveryDaysDiscountsMapperProvider = selectDeliveryDaysDiscountsMapperProvider;
    this.choseADietRepositoryProvider = choseADietRepositoryProvider;
    this.chooseAChooseADietMapperProvider = chooseAChooseADietMapperProvider;
    this.calendarDayHelperProvider = calendarDayHelperProvider;
  }

  @Override
  public OrderProvider get() {
    // Each call builds a new OrderProvider and asks all seven providers again, so whether any
    // dependency is shared depends on that provider's scope. The arguments follow the
    // constructor's parameter order. Because all seven types differ, swapping two of them would
    // fail to compile rather than silently pass the wrong object.
    return newInstance(orderRepositoryProvider.get(), orderMapperProvider.get(), selectDeliveryDaysRepositoryProvider.get(), selectDeliveryDaysDiscountsMapperProvider.get(), choseADietRepositoryProvider.get(), chooseAChooseADietMapperProvider.get(), calendarDayHelperProvider.get());
  }

  public static OrderProvider_Factory create(Provider<OrdersRepository> orderRepositoryProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<SelectDeliveryDaysRepository> selectDeliveryDaysRepositoryProvider,
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider,
      Provider<ChooseADietRepository> choseADietRepositoryProvider,
      Provider<ChooseADietMapper> chooseAChooseADietMapperProvider,
      Provider<CalendarDayHelper> calendarDayHelperProvider) {
    return new OrderProvider_Factory(orderRepositoryProvider, orderMapperProvider, selectDeliveryDaysRepositoryProvider, selectDeliveryDaysDiscountsMapperProvider, choseADietRepositoryProvider, chooseAChooseADietMapperProvider, calendarDayHelperProvider);
  }

  // Passes its arguments unchanged to the OrderProvider constructor, with no null checks, so a
  // null dependency reaches OrderProvider as null.
  public static OrderProvider newInstance(OrdersRepository orderRepository, OrderMapper orderMapper,
      SelectDeliveryDaysRepository selectDeliveryDaysRepository,
      SelectDeliveryDaysDiscountsMapper selectDeliveryDaysDiscountsMapper,
      ChooseADietRepository choseADietRepository, ChooseADietMapper chooseAChooseADietMapper,
      CalendarDayHelper calendarDayHelper) {
    return new OrderProvider(orderRepository, orderMapper, selectDeliveryDaysRepository, selectDeliveryDaysDiscountsMapper, choseADietRepository, chooseAChooseADietMapper, calendarDayHelper);
  }
}
