/*
 * Creates SelectDeliveryAddressViewModel instances from five Providers: order store, Firebase
 * analytics, address provider, app preferences and delivery-address store. The constructor only
 * stores the providers, and nothing is fetched until get(). get() resolves all five in constructor
 * order and passes them to newInstance. create() is the static entry used to wire the factory, and
 * newInstance() builds the view model from ready objects without providers.
 */
package pl.garrofen.feature.selectdeliveryaddress.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadeliveryaddress.ChooseDeliveryAddressStore;
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressProvider;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class SelectDeliveryAddressViewModel_Factory implements Factory<SelectDeliveryAddressViewModel> {
  /**
   * The providers are kept unresolved so that each get() builds a view model from whatever the
   * providers return at that moment.
   */
  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ChooseADeliveryAddressProvider> chooseADeliveryAddressProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ChooseDeliveryAddressStore> chooseDeliveryAddressStoreProvider;

  public SelectDeliveryAddressViewModel_Factory(Provider<OrderStore> orderStoreProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ChooseADeliveryAddressProvider> chooseADeliveryAddressProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChooseDeliveryAddressStore> chooseDeliveryAddressStoreProvider) {
    this.orderStoreProvider = orderStoreProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.chooseADeliveryAddressProvider = chooseADeliveryAddressProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.chooseDeliveryAddressStoreProvider = chooseDeliveryAddressStoreProvider;
  }

  @Override
  public SelectDeliveryAddressViewModel get() {
    // The five values are fetched left to right, in this order, on every call. Nothing is cached,
    // so two get() calls produce two separate view models.
    return newInstance(orderStoreProvider.get(), firebaseAnalyticsProvider.get(), chooseADeliveryAddressProvider.get(), appPreferencesProvider.get(), chooseDeliveryAddressStoreProvider.get());
  }

  public static SelectDeliveryAddressViewModel_Factory create(
      Provider<OrderStore> orderStoreProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ChooseADeliveryAddressProvider> chooseADeliveryAddressProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChooseDeliveryAddressStore> chooseDeliveryAddressStoreProvider) {
    return new SelectDeliveryAddressViewModel_Factory(orderStoreProvider, firebaseAnalyticsProvider, chooseADeliveryAddressProvider, appPreferencesProvider, chooseDeliveryAddressStoreProvider);
  }

  /**
   * Takes dependencies that are already built, so the view model can be created without any
   * Provider. The argument order mirrors the view model's constructor.
   */
  public static SelectDeliveryAddressViewModel newInstance(OrderStore orderStore,
      FirebaseAnalytics firebaseAnalytics,
      ChooseADeliveryAddressProvider chooseADeliveryAddressProvider,
      AppPreferences appPreferences, ChooseDeliveryAddressStore chooseDeliveryAddressStore) {
    return new SelectDeliveryAddressViewModel(orderStore, firebaseAnalytics, chooseADeliveryAddressProvider, appPreferences, chooseDeliveryAddressStore);
  }
}
