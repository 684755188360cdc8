/*
 * Builds AddToCartConfirmationViewModel from three Providers kept at construction. get() pulls an
 * AppPreferences, a SavedStateHandle and an OrderStore, in that order, at the moment it is called
 * and hands them to newInstance, which calls the view model constructor with the same argument
 * order. create is a static shortcut for the constructor.
 */
package pl.garrofen.feature.addtocartconfirmation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddToCartConfirmationViewModel_Factory implements Factory<AddToCartConfirmationViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrderStore> orderStoreProvider;

  public AddToCartConfirmationViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderStore> orderStoreProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderStoreProvider = orderStoreProvider;
  }

  @Override
  public AddToCartConfirmationViewModel get() {
    // Nothing is cached here: every get() call asks each provider again and returns a new view
    // model.
    return newInstance(appPreferencesProvider.get(), savedStateHandleProvider.get(), orderStoreProvider.get());
  }

  public static AddToCartConfirmationViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderStore> orderStoreProvider) {
    return new AddToCartConfirmationViewModel_Factory(appPreferencesProvider, savedStateHandleProvider, orderStoreProvider);
  }

  // Lets callers that already hold the three dependencies skip the providers; the parameter order
  // has to match the view model constructor.
  public static AddToCartConfirmationViewModel newInstance(AppPreferences appPreferences,
      SavedStateHandle savedStateHandle, OrderStore orderStore) {
    return new AddToCartConfirmationViewModel(appPreferences, savedStateHandle, orderStore);
  }
}
