/*
 * Builds ConfirmationViewModel instances for Dagger by holding one Provider per constructor
 * dependency and drawing a value from each one only when get is called. The create method wraps a
 * set of providers in a new factory. get resolves those providers in a fixed order, and
 * newInstance makes the actual constructor call, so code that already has concrete objects can
 * skip the providers. The argument order in newInstance must match the ConfirmationViewModel
 * constructor, and nothing is resolved while the factory itself is being built.
 */
package pl.garrofen.feature.confirmation.ui;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.RefreshFragments;
import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  // Each provider field stays unresolved here; whether it yields a shared or a new object depends
  // on how the binding behind it is scoped, not on this class.
  private final Provider<RefreshFragments> refreshFragmentsProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  // Only stores the eight providers, so a binding that would fail does not show up until get runs.
  public ConfirmationViewModel_Factory(Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<OrderStore> orderStoreProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.refreshFragmentsProvider = refreshFragmentsProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // Resolves all eight providers on every call, left to right. If any provider throws, the later
    // ones are not queried and the constructor never runs.
    return newInstance(refreshFragmentsProvider.get(), orderStoreProvider.get(), savedStateHandleProvider.get(), userPanelStorageProvider.get(), facebookEventsHelperProvider.get(), appPreferencesProvider.get(), gsonProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  // Static entry point that returns a new factory each time it is called; the instances share
  // nothing beyond the providers passed in.
  public static ConfirmationViewModel_Factory create(
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<OrderStore> orderStoreProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ConfirmationViewModel_Factory(refreshFragmentsProvider, orderStoreProvider, savedStateHandleProvider, userPanelStorageProvider, facebookEventsHelperProvider, appPreferencesProvider, gsonProvider, googleAnalyticsEventsHelperProvider);
  }

  // Static and free of providers, so a caller holding ready objects can build the ViewModel
  // directly; it adds no null checks of its own.
  public static ConfirmationViewModel newInstance(RefreshFragments refreshFragments,
      OrderStore orderStore, SavedStateHandle savedStateHandle,
      UserPanelStorage userPanelStorage, FacebookEventsHelper facebookEventsHelper,
      AppPreferences appPreferences, Gson gson,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new ConfirmationViewModel(refreshFragments, orderStore, savedStateHandle, userPanelStorage, facebookEventsHelper, appPreferences, gson, googleAnalyticsEventsHelper);
  }
}
