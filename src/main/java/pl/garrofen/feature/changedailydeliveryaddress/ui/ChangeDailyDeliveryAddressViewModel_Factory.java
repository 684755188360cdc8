/*
 * Supplies ChangeDailyDeliveryAddressViewModel objects by resolving eight dependencies and passing
 * them to the view model's constructor. The providers are stored at construction and called only
 * inside get, so each get resolves the values again and builds a new view model. newInstance does
 * the same with values already in hand, and create is the static counterpart of the constructor.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.feature.common.deliveryaddress.DeliveryAddressProvider;
import pl.garrofen.feature.orderdetails.OrderDetailsProvider;
import pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeDailyDeliveryAddressViewModel_Factory implements Factory<ChangeDailyDeliveryAddressViewModel> {
  // One Provider per constructor parameter. Field names do not always match their types
  // (orderDetailsProvider holds Provider<OrderDetailsProvider>), so go by the type parameter.
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<OrderDetailsProvider> orderDetailsProvider;

  private final Provider<ChangeDailyDeliveryAddressProvider> dailyDeliveryAddressProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DeliveryAddressProvider> deliveryAddressProvider;

  private final Provider<SelectPickupPointProvider> selectPickupAddressProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers; nothing is resolved here, so a failing dependency shows up at the
  // first get call.
  public ChangeDailyDeliveryAddressViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<OrderDetailsProvider> orderDetailsProvider,
      Provider<ChangeDailyDeliveryAddressProvider> dailyDeliveryAddressProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeliveryAddressProvider> deliveryAddressProvider,
      Provider<SelectPickupPointProvider> selectPickupAddressProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.orderDetailsProvider = orderDetailsProvider;
    this.dailyDeliveryAddressProvider = dailyDeliveryAddressProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deliveryAddressProvider = deliveryAddressProvider;
    this.selectPickupAddressProvider = selectPickupAddressProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeDailyDeliveryAddressViewModel get() {
    // Calls every provider's get from left to right in parameter order; if one throws, no view
    // model is created and the values already fetched are discarded.
    return newInstance(appPreferencesProvider.get(), userPanelStorageProvider.get(), orderDetailsProvider.get(), dailyDeliveryAddressProvider.get(), firebaseAnalyticsProvider.get(), deliveryAddressProvider.get(), selectPickupAddressProvider.get(), savedStateHandleProvider.get());
  }

  // Static form of the constructor; the eight Provider types all differ, so passing them in the
  // wrong order fails to compile.
  public static ChangeDailyDeliveryAddressViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<OrderDetailsProvider> orderDetailsProvider,
      Provider<ChangeDailyDeliveryAddressProvider> dailyDeliveryAddressProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeliveryAddressProvider> deliveryAddressProvider,
      Provider<SelectPickupPointProvider> selectPickupAddressProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeDailyDeliveryAddressViewModel_Factory(appPreferencesProvider, userPanelStorageProvider, orderDetailsProvider, dailyDeliveryAddressProvider, firebaseAnalyticsProvider, deliveryAddressProvider, selectPickupAddressProvider, savedStateHandleProvider);
  }

  // Arguments reach the constructor in the order they arrive, with no checks here, so a null is
  // passed on unchanged.
  public static ChangeDailyDeliveryAddressViewModel newInstance(AppPreferences appPreferences,
      UserPanelStorage userPanelStorage, OrderDetailsProvider orderDetailsProvider,
      ChangeDailyDeliveryAddressProvider dailyDeliveryAddressProvider,
      FirebaseAnalytics firebaseAnalytics, DeliveryAddressProvider deliveryAddressProvider,
      SelectPickupPointProvider selectPickupAddressProvider, SavedStateHandle savedStateHandle) {
    return new ChangeDailyDeliveryAddressViewModel(appPreferences, userPanelStorage, orderDetailsProvider, dailyDeliveryAddressProvider, firebaseAnalytics, deliveryAddressProvider, selectPickupAddressProvider, savedStateHandle);
  }
}
