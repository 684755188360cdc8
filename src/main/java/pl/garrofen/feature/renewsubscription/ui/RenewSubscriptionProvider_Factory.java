/*
 * Builds RenewSubscriptionProvider for Dagger by constructor injection of three dependencies: the
 * subscription repository, the order-result mapper and the app preferences. The instance path
 * keeps one provider per dependency. On every get() it asks each provider for a value and passes
 * all three to newInstance. The static newInstance lets callers construct from objects they
 * already hold, and its argument order must match the RenewSubscriptionProvider constructor.
 */
package pl.garrofen.feature.renewsubscription.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.ordersummary.ui.mapper.OrderSummaryOrderResultMapper;
import pl.garrofen.feature.renewsubscription.network.repository.RenewSubscriptionRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RenewSubscriptionProvider_Factory implements Factory<RenewSubscriptionProvider> {
  // Typed as the RenewSubscriptionRepository interface, so the concrete repository is whatever the
  // graph binds to it.
  private final Provider<RenewSubscriptionRepository> renewSubscriptionRepositoryProvider;

  private final Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RenewSubscriptionProvider_Factory(
      Provider<RenewSubscriptionRepository> renewSubscriptionRepositoryProvider,
      Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.renewSubscriptionRepositoryProvider = renewSubscriptionRepositoryProvider;
    this.orderResultMapperProvider = orderResultMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RenewSubscriptionProvider get() {
    // Providers are queried in constructor order, and nothing is cached here, so each get() may
    // return a different RenewSubscriptionProvider.
    return newInstance(renewSubscriptionRepositoryProvider.get(), orderResultMapperProvider.get(), appPreferencesProvider.get());
  }

  public static RenewSubscriptionProvider_Factory create(
      Provider<RenewSubscriptionRepository> renewSubscriptionRepositoryProvider,
      Provider<OrderSummaryOrderResultMapper> orderResultMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RenewSubscriptionProvider_Factory(renewSubscriptionRepositoryProvider, orderResultMapperProvider, appPreferencesProvider);
  }

  public static RenewSubscriptionProvider newInstance(
      RenewSubscriptionRepository renewSubscriptionRepository,
      OrderSummaryOrderResultMapper orderResultMapper, AppPreferences appPreferences) {
    return new RenewSubscriptionProvider(renewSubscriptionRepository, orderResultMapper, appPreferences);
  }
}
