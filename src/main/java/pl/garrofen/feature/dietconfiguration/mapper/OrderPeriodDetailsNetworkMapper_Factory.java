/*
 * Creates OrderPeriodDetailsNetworkMapper objects for Dagger, supplying each with a
 * SelectDeliveryDaysDiscountsMapper taken from a stored Provider. get() resolves the dependency at
 * call time and passes it to newInstance, which calls the constructor, so every get() yields a new
 * mapper.
 */
package pl.garrofen.feature.dietconfiguration.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.order.mapper.SelectDeliveryDaysDiscountsMapper;

public final class OrderPeriodDetailsNetworkMapper_Factory implements Factory<OrderPeriodDetailsNetworkMapper> {
  private final Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider;

  public OrderPeriodDetailsNetworkMapper_Factory(
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider) {
    this.selectDeliveryDaysDiscountsMapperProvider = selectDeliveryDaysDiscountsMapperProvider;
  }

  @Override
  public OrderPeriodDetailsNetworkMapper get() {
    // Deferring the lookup to this point keeps factory construction free of work, and the provider
    // decides whether the discounts mapper is shared.
    return newInstance(selectDeliveryDaysDiscountsMapperProvider.get());
  }

  public static OrderPeriodDetailsNetworkMapper_Factory create(
      Provider<SelectDeliveryDaysDiscountsMapper> selectDeliveryDaysDiscountsMapperProvider) {
    return new OrderPeriodDetailsNetworkMapper_Factory(selectDeliveryDaysDiscountsMapperProvider);
  }

  public static OrderPeriodDetailsNetworkMapper newInstance(
      SelectDeliveryDaysDiscountsMapper selectDeliveryDaysDiscountsMapper) {
    return new OrderPeriodDetailsNetworkMapper(selectDeliveryDaysDiscountsMapper);
  }
}
