/*
 * Builds SelectPickupPointViewModel objects for Dagger from four dependencies: the screen's
 * SelectPickupPointProvider, FirebaseAnalytics, an OrderStore and a ChooseDeliveryAddressStore.
 * Providers are stored at construction and resolved only inside get, which passes one value from
 * each to newInstance.
 */
package pl.garrofen.feature.selectpickuppoint.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadeliveryaddress.ChooseDeliveryAddressStore;
import pl.garrofen.feature.common.order.OrderStore;

public final class SelectPickupPointViewModel_Factory implements Factory<SelectPickupPointViewModel> {
  /**
   * Supplies the first constructor argument of the view model.
   */
  private final Provider<SelectPickupPointProvider> selectPickupAddressProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<ChooseDeliveryAddressStore> chooseDeliveryAddressStoreProvider;

  public SelectPickupPointViewModel_Factory(
      Provider<SelectPickupPointProvider> selectPickupAddressProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<ChooseDeliveryAddressStore> chooseDeliveryAddressStoreProvider) {
    this.selectPickupAddressProvider = selectPickupAddressProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.chooseDeliveryAddressStoreProvider = chooseDeliveryAddressStoreProvider;
  }

  @Override
  public SelectPickupPointViewModel get() {
    // Each call resolves all four providers and constructs a new view model, so this factory keeps
    // no instance between calls.
    return newInstance(selectPickupAddressProvider.get(), firebaseAnalyticsProvider.get(), orderStoreProvider.get(), chooseDeliveryAddressStoreProvider.get());
  }

  public static SelectPickupPointViewModel_Factory create(
      Provider<SelectPickupPointProvider> selectPickupAddressProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<ChooseDeliveryAddressStore> chooseDeliveryAddressStoreProvider) {
    // Wraps the providers without resolving them, so building the factory creates no dependencies.
    return new SelectPickupPointViewModel_Factory(selectPickupAddressProvider, firebaseAnalyticsProvider, orderStoreProvider, chooseDeliveryAddressStoreProvider);
  }

  public static SelectPickupPointViewModel newInstance(
      SelectPickupPointProvider selectPickupAddress, FirebaseAnalytics firebaseAnalytics,
      OrderStore orderStore, ChooseDeliveryAddressStore chooseDeliveryAddressStore) {
    // Arguments follow the view model's constructor order: provider, analytics, order store, then
    // delivery address store.
    return new SelectPickupPointViewModel(selectPickupAddress, firebaseAnalytics, orderStore, chooseDeliveryAddressStore);
  }
}
