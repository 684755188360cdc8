/*
 * Builds OrderSummaryNoAccountRequestMapper instances for Dagger by pairing an AppPreferences with
 * an OrderSummaryRequestMapper. The providers are stored once and queried again on every get(),
 * which forwards both values to newInstance and so to the mapper's constructor.
 */
package pl.garrofen.feature.ordersummary.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class OrderSummaryNoAccountRequestMapper_Factory implements Factory<OrderSummaryNoAccountRequestMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The value from this provider becomes the mapper's second constructor argument.
   */
  private final Provider<OrderSummaryRequestMapper> orderSummaryRequestMapperProvider;

  public OrderSummaryNoAccountRequestMapper_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderSummaryRequestMapper> orderSummaryRequestMapperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.orderSummaryRequestMapperProvider = orderSummaryRequestMapperProvider;
  }

  /**
   * Both providers are called on each invocation, preferences first, and nothing is cached here.
   */
  @Override
  public OrderSummaryNoAccountRequestMapper get() {
    return newInstance(appPreferencesProvider.get(), orderSummaryRequestMapperProvider.get());
  }

  /**
   * Returns a new factory per call, since each one wraps the given providers.
   */
  public static OrderSummaryNoAccountRequestMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderSummaryRequestMapper> orderSummaryRequestMapperProvider) {
    return new OrderSummaryNoAccountRequestMapper_Factory(appPreferencesProvider, orderSummaryRequestMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static OrderSummaryNoAccountRequestMapper newInstance(AppPreferences appPreferences,
      OrderSummaryRequestMapper orderSummaryRequestMapper) {
    return new OrderSummaryNoAccountRequestMapper(appPreferences, orderSummaryRequestMapper);
  }
}
