/*
 * Builds OrderMapper objects for Dagger by taking an OrderDietMapper from the injected provider
 * and passing it to the mapper's constructor.
 */
package pl.garrofen.feature.order.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMapper_Factory implements Factory<OrderMapper> {
  private final Provider<OrderMapper.OrderDietMapper> dietMapperProvider;

  public OrderMapper_Factory(Provider<OrderMapper.OrderDietMapper> dietMapperProvider) {
    this.dietMapperProvider = dietMapperProvider;
  }

  @Override
  public OrderMapper get() {
    // Asks the provider on every call, so whether mappers share one diet mapper depends on that
    // provider's scope.
    return newInstance(dietMapperProvider.get());
  }

  public static OrderMapper_Factory create(
      Provider<OrderMapper.OrderDietMapper> dietMapperProvider) {
    return new OrderMapper_Factory(dietMapperProvider);
  }

  public static OrderMapper newInstance(OrderMapper.OrderDietMapper dietMapper) {
    return new OrderMapper(dietMapper);
  }
}
