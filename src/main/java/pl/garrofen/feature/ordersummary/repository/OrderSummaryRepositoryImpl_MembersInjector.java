/*
 * Sets the Gson dependency on an OrderSummaryRepositoryImpl that already exists, for cases where
 * the object was built without the factory's get().
 */
package pl.garrofen.feature.ordersummary.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class OrderSummaryRepositoryImpl_MembersInjector implements MembersInjector<OrderSummaryRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public OrderSummaryRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderSummaryRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new OrderSummaryRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderSummaryRepositoryImpl instance) {
    // Reuses the same NetworkRepository_MembersInjector call that the factory's get() makes, so
    // both paths set Gson identically. Each call asks the provider for a value.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
