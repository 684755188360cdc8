/*
 * Sets the Gson member on an OrdersRepositoryImpl that already exists. It reuses the shared
 * NetworkRepository_MembersInjector write, so it matches the factory's second step.
 */
package pl.garrofen.feature.common.orders.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersRepositoryImpl_MembersInjector implements MembersInjector<OrdersRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public OrdersRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrdersRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new OrdersRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrdersRepositoryImpl instance) {
    // Reads the provider on each call, so every injected instance gets whatever Gson the provider
    // yields at that moment.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
