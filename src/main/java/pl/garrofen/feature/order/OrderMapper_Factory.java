/*
 * Builds OrderMapper instances for Dagger. get pulls an OrderDietMapper from the stored provider
 * on every call and passes it to newInstance, which calls the constructor. create wraps a
 * provider, and newInstance lets callers supply the diet mapper directly.
 */
package pl.garrofen.feature.order;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderMapper_Factory implements Factory<OrderMapper> {
  private final Provider<OrderMapper.OrderDietMapper> dietMapperProvider;

  public OrderMapper_Factory(Provider<OrderMapper.OrderDietMapper> dietMapperProvider) {
    this.dietMapperProvider = dietMapperProvider;
  }

  @Override
  public OrderMapper get() {
    // Each get call constructs a new OrderMapper. This factory keeps no cached instance.
    return newInstance(dietMapperProvider.get());
  }

  public static OrderMapper_Factory create(Provider<OrderMapper.OrderDietMapper> dietMapperProvider) {
    return new OrderMapper_Factory(dietMapperProvider);
  }

  public static OrderMapper newInstance(OrderMapper.OrderDietMapper dietMapper) {
    return new OrderMapper(dietMapper);
  }
}
