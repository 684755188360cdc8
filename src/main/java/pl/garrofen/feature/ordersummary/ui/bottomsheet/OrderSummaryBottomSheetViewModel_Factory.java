/*
 * Creates OrderSummaryBottomSheetViewModel instances from an AppPreferences and an
 * OrderSummaryStore. Dagger keeps this factory with its two providers, and each get() draws one
 * value from each and passes them to newInstance, which invokes the view model's constructor.
 */
package pl.garrofen.feature.ordersummary.ui.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.ordersummary.OrderSummaryStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class OrderSummaryBottomSheetViewModel_Factory implements Factory<OrderSummaryBottomSheetViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * This provider is fetched on every get(), so whether view models share one store depends on how
   * it is scoped.
   */
  private final Provider<OrderSummaryStore> orderSummaryStoreProvider;

  public OrderSummaryBottomSheetViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderSummaryStore> orderSummaryStoreProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.orderSummaryStoreProvider = orderSummaryStoreProvider;
  }

  /**
   * Builds a fresh view model on each call and leaves its lifetime to the caller.
   */
  @Override
  public OrderSummaryBottomSheetViewModel get() {
    return newInstance(appPreferencesProvider.get(), orderSummaryStoreProvider.get());
  }

  public static OrderSummaryBottomSheetViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderSummaryStore> orderSummaryStoreProvider) {
    return new OrderSummaryBottomSheetViewModel_Factory(appPreferencesProvider, orderSummaryStoreProvider);
  }

  /**
   * Constructs the view model without providers, with arguments in the constructor's order.
   */
  public static OrderSummaryBottomSheetViewModel newInstance(AppPreferences appPreferences,
      OrderSummaryStore orderSummaryStore) {
    return new OrderSummaryBottomSheetViewModel(appPreferences, orderSummaryStore);
  }
}
