/*
 * Builds DietConfigurationProvider instances for Dagger from four dependencies: a repository, app
 * preferences and two mappers. create and the constructor only keep the providers and resolve
 * nothing. get pulls one value from each provider in parameter order and passes them to
 * newInstance, which calls the DietConfigurationProvider constructor.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.dietconfiguration.mapper.DietVariantCaloriesMapper;
import pl.garrofen.feature.dietconfiguration.mapper.OrderPeriodDetailsNetworkMapper;
import pl.garrofen.feature.dietconfiguration.repository.DietConfigurationRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DietConfigurationProvider_Factory implements Factory<DietConfigurationProvider> {
  private final Provider<DietConfigurationRepository> dietConfigurationRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider;

  private final Provider<OrderPeriodDetailsNetworkMapper> orderPeriodDetailsNetworkMapperProvider;

  /**
   * The four providers are kept unresolved until get is called, so building the factory does not
   * create any dependency.
   */
  public DietConfigurationProvider_Factory(
      Provider<DietConfigurationRepository> dietConfigurationRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider,
      Provider<OrderPeriodDetailsNetworkMapper> orderPeriodDetailsNetworkMapperProvider) {
    this.dietConfigurationRepositoryProvider = dietConfigurationRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dietVariantCaloriesMapperProvider = dietVariantCaloriesMapperProvider;
    this.orderPeriodDetailsNetworkMapperProvider = orderPeriodDetailsNetworkMapperProvider;
  }

  @Override
  public DietConfigurationProvider get() {
    // Every call resolves all four providers again and constructs a new DietConfigurationProvider;
    // this factory keeps no instance.
    return newInstance(dietConfigurationRepositoryProvider.get(), appPreferencesProvider.get(), dietVariantCaloriesMapperProvider.get(), orderPeriodDetailsNetworkMapperProvider.get());
  }

  public static DietConfigurationProvider_Factory create(
      Provider<DietConfigurationRepository> dietConfigurationRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietVariantCaloriesMapper> dietVariantCaloriesMapperProvider,
      Provider<OrderPeriodDetailsNetworkMapper> orderPeriodDetailsNetworkMapperProvider) {
    return new DietConfigurationProvider_Factory(dietConfigurationRepositoryProvider, appPreferencesProvider, dietVariantCaloriesMapperProvider, orderPeriodDetailsNetworkMapperProvider);
  }

  /**
   * Builds a DietConfigurationProvider straight from dependencies that are already at hand, with
   * no providers involved.
   */
  public static DietConfigurationProvider newInstance(
      DietConfigurationRepository dietConfigurationRepository, AppPreferences appPreferences,
      DietVariantCaloriesMapper dietVariantCaloriesMapper,
      OrderPeriodDetailsNetworkMapper orderPeriodDetailsNetworkMapper) {
    return new DietConfigurationProvider(dietConfigurationRepository, appPreferences, dietVariantCaloriesMapper, orderPeriodDetailsNetworkMapper);
  }
}
