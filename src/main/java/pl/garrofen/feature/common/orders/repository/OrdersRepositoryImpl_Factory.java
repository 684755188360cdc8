/*
 * Builds OrdersRepositoryImpl for Dagger in two steps. The constructor gets the orders service and
 * the session manager, and a Gson is then set as a member through
 * NetworkRepository_MembersInjector. Each get() call reads all three providers again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package pl.garrofen.feature.common.orders.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.common.orders.network.service.OrdersService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  // Holds providers, not values, so no dependency is resolved until get() runs.
  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrdersRepositoryImpl_Factory(Provider<OrdersService> ordersServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.ordersServiceProvider = ordersServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    OrdersRepositoryImpl instance = newInstance(ordersServiceProvider.get(), sessionManagerProvider.get());
    // Gson is set only after construction, so the constructor cannot use it; the repository is
    // complete only once this line has run.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static OrdersRepositoryImpl_Factory create(
      Provider<OrdersService> ordersServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider) {
    return new OrdersRepositoryImpl_Factory(ordersServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // Runs only the constructor step, so a caller using this directly must still set Gson itself.
  public static OrdersRepositoryImpl newInstance(OrdersService ordersService,
      SessionManager sessionManager) {
    return new OrdersRepositoryImpl(ordersService, sessionManager);
  }
}
