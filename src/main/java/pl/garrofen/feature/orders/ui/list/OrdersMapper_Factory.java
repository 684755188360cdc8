/*
 * Builds an OrdersMapper from its one AppPreferences dependency. get resolves the provider on
 * every call and passes the value to newInstance.
 */
package pl.garrofen.feature.orders.ui.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class OrdersMapper_Factory implements Factory<OrdersMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public OrdersMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OrdersMapper get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static OrdersMapper_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new OrdersMapper_Factory(appPreferencesProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold an AppPreferences.
   */
  public static OrdersMapper newInstance(AppPreferences appPreferences) {
    return new OrdersMapper(appPreferences);
  }
}
