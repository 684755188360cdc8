/*
 * Builds CancelDeliveryViewModel instances for Dagger. It holds one Provider per constructor
 * dependency and resolves all eight only when get() runs. create() wraps the providers into a
 * factory, and get() pulls one value from each provider and hands them to newInstance, the single
 * place the ViewModel constructor is called. Because each provider is asked again on every get()
 * call, whether two ViewModels share a dependency depends on how that Provider is scoped, not on
 * this class.
 */
package pl.garrofen.feature.canceldelivery.ui;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper;
import pl.garrofen.feature.common.orders.repository.OrdersRepository;
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeature;
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

/**
 * Dagger calls get() each time a CancelDeliveryViewModel is requested, so every call yields a new
 * ViewModel.
 */
public final class CancelDeliveryViewModel_Factory implements Factory<CancelDeliveryViewModel> {
  /**
   * Providers are stored instead of instances so that no dependency is created while the object
   * graph is being wired, only when a ViewModel is actually built.
   */
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider;

  private final Provider<OrderSummaryRepository> orderSummaryRepositoryProvider;

  private final Provider<OrderDetailsFeature> orderDetailsFeatureProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects
   * on the dependencies.
   */
  public CancelDeliveryViewModel_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider,
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<OrderDetailsFeature> orderDetailsFeatureProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.dietVariantMealUiMapperProvider = dietVariantMealUiMapperProvider;
    this.orderSummaryRepositoryProvider = orderSummaryRepositoryProvider;
    this.orderDetailsFeatureProvider = orderDetailsFeatureProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public CancelDeliveryViewModel get() {
    // Provider values are fetched in the exact order of the ViewModel constructor parameters;
    // reordering them here would pass a value into the wrong parameter wherever two parameters
    // share a type.
    return newInstance(repositoryProvider.get(), applicationProvider.get(), dietVariantMealUiMapperProvider.get(), orderSummaryRepositoryProvider.get(), orderDetailsFeatureProvider.get(), userPanelStorageProvider.get(), appPreferencesProvider.get(), firebaseAnalyticsProvider.get());
  }

  /**
   * Static entry point used to obtain the factory; it is equivalent to calling the constructor
   * with the same eight providers.
   */
  public static CancelDeliveryViewModel_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DietVariantMealUiMapper> dietVariantMealUiMapperProvider,
      Provider<OrderSummaryRepository> orderSummaryRepositoryProvider,
      Provider<OrderDetailsFeature> orderDetailsFeatureProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CancelDeliveryViewModel_Factory(repositoryProvider, applicationProvider, dietVariantMealUiMapperProvider, orderSummaryRepositoryProvider, orderDetailsFeatureProvider, userPanelStorageProvider, appPreferencesProvider, firebaseAnalyticsProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller that holds instances rather than providers
   * can build the ViewModel without going through get().
   */
  public static CancelDeliveryViewModel newInstance(OrdersRepository repository,
      Application application, DietVariantMealUiMapper dietVariantMealUiMapper,
      OrderSummaryRepository orderSummaryRepository, OrderDetailsFeature orderDetailsFeature,
      UserPanelStorage userPanelStorage, AppPreferences appPreferences,
      FirebaseAnalytics firebaseAnalytics) {
    return new CancelDeliveryViewModel(repository, application, dietVariantMealUiMapper, orderSummaryRepository, orderDetailsFeature, userPanelStorage, appPreferences, firebaseAnalytics);
  }
}
