/*
 * Builds OrderMapper.OrderDietMapper objects for Dagger, fetching AppPreferences from the injected
 * provider on each get and handing it to the nested class's constructor.
 */
package pl.garrofen.feature.order.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class OrderMapper_OrderDietMapper_Factory implements Factory<OrderMapper.OrderDietMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public OrderMapper_OrderDietMapper_Factory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OrderMapper.OrderDietMapper get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static OrderMapper_OrderDietMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new OrderMapper_OrderDietMapper_Factory(appPreferencesProvider);
  }

  /**
   * Static path for callers that already hold an AppPreferences; get delegates here, so both
   * routes build the mapper the same way.
   */
  public static OrderMapper.OrderDietMapper newInstance(AppPreferences appPreferences) {
    return new OrderMapper.OrderDietMapper(appPreferences);
  }
}
