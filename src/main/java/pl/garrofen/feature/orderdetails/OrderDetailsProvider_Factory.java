/*
 * Builds OrderDetailsProvider instances for Dagger. It holds one Provider per constructor
 * dependency and resolves them only when an instance is requested. create wraps six providers into
 * a factory. get pulls one value from each provider and passes them to newInstance, which calls
 * the OrderDetailsProvider constructor directly. The factory keeps no OrderDetailsProvider of its
 * own, so whether separate get calls share dependencies depends only on how each supplied Provider
 * is scoped.
 */
package pl.garrofen.feature.orderdetails;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper;
import pl.garrofen.feature.common.orders.repository.OrdersRepository;
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeature;
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class OrderDetailsProvider_Factory implements Factory<OrderDetailsProvider> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<OrderSummaryRepository> orderSummaryRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider;

  private final Provider<OrderDetailsFeature> orderDetailsFeatureProvider;

  public OrderDetailsProvider_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider,
      Provider<OrderDetailsFeature> orderDetailsFeatureProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderSummaryRepositoryProvider = orderSummaryRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dietVariantMealUiMapperProvider = dietVariantMealUiMapperProvider;
    this.orderDetailsFeatureProvider = orderDetailsFeatureProvider;
  }

  @Override
  public OrderDetailsProvider get() {
    // Each Provider.get runs once per call, in constructor-parameter order. A change to the
    // OrderDetailsProvider constructor must be mirrored here, in create and in newInstance, or the
    // arguments will no longer line up.
    return newInstance(repositoryProvider.get(), orderSummaryRepositoryProvider.get(), applicationProvider.get(), appPreferencesProvider.get(), dietVariantMealUiMapperProvider.get(), orderDetailsFeatureProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static OrderDetailsProvider_Factory create(
      Provider<OrdersRepository> repositoryProvider,
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider,
      Provider<OrderDetailsFeature> orderDetailsFeatureProvider) {
    return new OrderDetailsProvider_Factory(repositoryProvider, orderSummaryRepositoryProvider, applicationProvider, appPreferencesProvider, dietVariantMealUiMapperProvider, orderDetailsFeatureProvider);
  }

  /**
   * Lets a caller that already has the six dependency objects build an instance without going
   * through any Provider.
   */
  public static OrderDetailsProvider newInstance(OrdersRepository repository,
      OrderSummaryRepository orderSummaryRepository, Application application,
      AppPreferences appPreferences, DietVariantMealUiMapper dietVariantMealUiMapper,
      OrderDetailsFeature orderDetailsFeature) {
    return new OrderDetailsProvider(repository, orderSummaryRepository, application, appPreferences, dietVariantMealUiMapper, orderDetailsFeature);
  }
}
