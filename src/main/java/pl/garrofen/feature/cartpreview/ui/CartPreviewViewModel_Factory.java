/*
 * Builds the cart preview view model from the order store, app preferences and the diet mapper.
 * get() resolves all three providers and passes them to newInstance, which calls the view model
 * constructor in the same order. A change to that constructor's parameters must be mirrored in
 * newInstance and in the provider fields.
 */
package pl.garrofen.feature.cartpreview.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.cartpreview.mapper.CartPreviewDietMapper;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class CartPreviewViewModel_Factory implements Factory<CartPreviewViewModel> {
  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CartPreviewDietMapper> cartPreviewDietMapperProvider;

  public CartPreviewViewModel_Factory(Provider<OrderStore> orderStoreProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CartPreviewDietMapper> cartPreviewDietMapperProvider) {
    this.orderStoreProvider = orderStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.cartPreviewDietMapperProvider = cartPreviewDietMapperProvider;
  }

  @Override
  public CartPreviewViewModel get() {
    // Nothing is cached here, so every call builds a new view model and asks each provider again.
    return newInstance(orderStoreProvider.get(), appPreferencesProvider.get(), cartPreviewDietMapperProvider.get());
  }

  public static CartPreviewViewModel_Factory create(Provider<OrderStore> orderStoreProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CartPreviewDietMapper> cartPreviewDietMapperProvider) {
    return new CartPreviewViewModel_Factory(orderStoreProvider, appPreferencesProvider, cartPreviewDietMapperProvider);
  }

  /**
   * Static, so callers holding ready instances can build the view model directly without
   * providers.
   */
  public static CartPreviewViewModel newInstance(OrderStore orderStore,
      AppPreferences appPreferences, CartPreviewDietMapper cartPreviewDietMapper) {
    return new CartPreviewViewModel(orderStore, appPreferences, cartPreviewDietMapper);
  }
}
