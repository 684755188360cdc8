/*
 * Performs field injection for OrderActivity with Dagger. injectMembers asks the stored provider
 * for an OrderStore on each call and assigns it to the activity's orderStore field through
 * injectOrderStore. The static create and injectOrderStore let callers build the injector or set
 * the field directly.
 */
package pl.garrofen.feature.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.feature.common.order.OrderStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderStore> orderStoreProvider;

  public OrderActivity_MembersInjector(Provider<OrderStore> orderStoreProvider) {
    this.orderStoreProvider = orderStoreProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<OrderStore> orderStoreProvider) {
    return new OrderActivity_MembersInjector(orderStoreProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // The store is fetched from the provider at injection time, so the activity receives whatever
    // that provider yields at that moment.
    injectOrderStore(instance, orderStoreProvider.get());
  }

  public static void injectOrderStore(OrderActivity instance, OrderStore orderStore) {
    instance.orderStore = orderStore;
  }
}
