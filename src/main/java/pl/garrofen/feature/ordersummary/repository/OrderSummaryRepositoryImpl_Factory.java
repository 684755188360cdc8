/*
 * Builds an OrderSummaryRepositoryImpl in two steps. First the service and session manager are
 * passed to the constructor, then Gson is set by field injection through
 * NetworkRepository_MembersInjector. get() performs both steps, while newInstance only performs
 * the first.
 */
package pl.garrofen.feature.ordersummary.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.ordersummary.network.service.OrderSummaryService;

public final class OrderSummaryRepositoryImpl_Factory implements Factory<OrderSummaryRepositoryImpl> {
  private final Provider<OrderSummaryService> orderSummaryServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderSummaryRepositoryImpl_Factory(
      Provider<OrderSummaryService> orderSummaryServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.orderSummaryServiceProvider = orderSummaryServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderSummaryRepositoryImpl get() {
    OrderSummaryRepositoryImpl instance = newInstance(orderSummaryServiceProvider.get(), sessionManagerProvider.get());
    // Gson is set only after the constructor returns, so the constructor cannot use it, but it is
    // in place before get() hands the instance out.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static OrderSummaryRepositoryImpl_Factory create(
      Provider<OrderSummaryService> orderSummaryServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new OrderSummaryRepositoryImpl_Factory(orderSummaryServiceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * An instance built here has not had Gson injected. A direct caller must run the members
   * injector afterwards.
   */
  public static OrderSummaryRepositoryImpl newInstance(OrderSummaryService orderSummaryService,
      SessionManager sessionManager) {
    return new OrderSummaryRepositoryImpl(orderSummaryService, sessionManager);
  }
}
