/*
 * Builds DietDetailsProvider instances for Dagger from an orders repository, a meal UI mapper and
 * app preferences. get() resolves the three providers and passes the results to newInstance, which
 * calls the constructor. create only wraps the providers without resolving anything, so
 * dependencies are fetched only when get() runs.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper;
import pl.garrofen.feature.common.orders.repository.OrdersRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DietDetailsProvider_Factory implements Factory<DietDetailsProvider> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DietDetailsProvider_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dietVariantMealUiMapperProvider = dietVariantMealUiMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Each call constructs a new DietDetailsProvider and resolves all three dependencies again;
   * nothing is cached here.
   */
  @Override
  public DietDetailsProvider get() {
    return newInstance(repositoryProvider.get(), dietVariantMealUiMapperProvider.get(), appPreferencesProvider.get());
  }

  public static DietDetailsProvider_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DietDetailsProvider_Factory(repositoryProvider, dietVariantMealUiMapperProvider, appPreferencesProvider);
  }

  /**
   * Lets callers that already hold the three dependencies construct the object directly, bypassing
   * the providers.
   */
  public static DietDetailsProvider newInstance(OrdersRepository repository,
      DietVariantMealUiMapper dietVariantMealUiMapper, AppPreferences appPreferences) {
    return new DietDetailsProvider(repository, dietVariantMealUiMapper, appPreferences);
  }
}
