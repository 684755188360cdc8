/*
 * Builds an OrdersViewModel from an OrdersProvider, RefreshFragments and the analytics helper. get
 * resolves the three providers and passes the values to newInstance, which calls the constructor.
 */
package pl.garrofen.feature.orders.ui.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.RefreshFragments;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  /**
   * Despite its name, this is a Dagger Provider. Calling get() on it returns an OrdersProvider,
   * the type that OrdersProvider_Factory builds.
   */
  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<RefreshFragments> refreshFragmentsProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public OrdersViewModel_Factory(Provider<OrdersProvider> ordersProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.ordersProvider = ordersProvider;
    this.refreshFragmentsProvider = refreshFragmentsProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Each call resolves all three providers again. Whether the instances are shared depends on
    // their scope in the component.
    return newInstance(ordersProvider.get(), refreshFragmentsProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<OrdersProvider> ordersProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new OrdersViewModel_Factory(ordersProvider, refreshFragmentsProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved. Every parameter type is
   * different, so an argument in the wrong position would not compile.
   */
  public static OrdersViewModel newInstance(OrdersProvider ordersProvider,
      RefreshFragments refreshFragments,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new OrdersViewModel(ordersProvider, refreshFragments, googleAnalyticsEventsHelper);
  }
}
