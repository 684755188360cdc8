/*
 * Builds AlaCarteSelectionPagerViewModel instances for Dagger from eight dependencies: an
 * AlaCarteProvider, AppPreferences, AlaCarteSelectionStore, OpenAlaCarteMealDetailsStore,
 * OpenAlaCarteFiltersStore, OpenAlaCarteAdditionDetailsStore, OrderStore and a SavedStateHandle.
 * The constructor and create store one Provider for each dependency without resolving it. get
 * resolves all eight and passes them by position to newInstance, which hands them to the view
 * model constructor. The parameter order is identical in the constructor, create and newInstance.
 */
package pl.garrofen.feature.alacarte.selection.ui.pager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.alacarte.selection.repository.AlaCarteProvider;
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore;
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteAdditionDetailsStore;
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteFiltersStore;
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteMealDetailsStore;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class AlaCarteSelectionPagerViewModel_Factory implements Factory<AlaCarteSelectionPagerViewModel> {
  /**
   * Unlike its sibling fields, this one has no Provider suffix in its name, but it is still a
   * Provider and is resolved in get like the others.
   */
  private final Provider<AlaCarteProvider> alaCarteProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider;

  /**
   * Feeds the openMealDetailsStore parameter of the view model; its name drops the AlaCarte prefix
   * that the type carries.
   */
  private final Provider<OpenAlaCarteMealDetailsStore> openMealDetailsStoreProvider;

  private final Provider<OpenAlaCarteFiltersStore> openAlaCarteFiltersStoreProvider;

  private final Provider<OpenAlaCarteAdditionDetailsStore> openAlaCarteAdditionDetailsStoreProvider;

  private final Provider<OrderStore> orderStoreProvider;

  /**
   * Resolved on every get call like the others, so each new view model receives whatever handle
   * this Provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AlaCarteSelectionPagerViewModel_Factory(Provider<AlaCarteProvider> alaCarteProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider,
      Provider<OpenAlaCarteMealDetailsStore> openMealDetailsStoreProvider,
      Provider<OpenAlaCarteFiltersStore> openAlaCarteFiltersStoreProvider,
      Provider<OpenAlaCarteAdditionDetailsStore> openAlaCarteAdditionDetailsStoreProvider,
      Provider<OrderStore> orderStoreProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Assigning the fields calls no Provider, so creating the factory builds none of the
    // dependencies.
    this.alaCarteProvider = alaCarteProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.alaCarteSelectionStoreProvider = alaCarteSelectionStoreProvider;
    this.openMealDetailsStoreProvider = openMealDetailsStoreProvider;
    this.openAlaCarteFiltersStoreProvider = openAlaCarteFiltersStoreProvider;
    this.openAlaCarteAdditionDetailsStoreProvider = openAlaCarteAdditionDetailsStoreProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlaCarteSelectionPagerViewModel get() {
    // Arguments are evaluated left to right in the constructor's parameter order. Each call asks
    // every Provider again and builds a new view model. If any Provider throws, no view model is
    // created, and the Providers to its right are not called.
    return newInstance(alaCarteProvider.get(), appPreferencesProvider.get(), alaCarteSelectionStoreProvider.get(), openMealDetailsStoreProvider.get(), openAlaCarteFiltersStoreProvider.get(), openAlaCarteAdditionDetailsStoreProvider.get(), orderStoreProvider.get(), savedStateHandleProvider.get());
  }

  public static AlaCarteSelectionPagerViewModel_Factory create(
      Provider<AlaCarteProvider> alaCarteProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider,
      Provider<OpenAlaCarteMealDetailsStore> openMealDetailsStoreProvider,
      Provider<OpenAlaCarteFiltersStore> openAlaCarteFiltersStoreProvider,
      Provider<OpenAlaCarteAdditionDetailsStore> openAlaCarteAdditionDetailsStoreProvider,
      Provider<OrderStore> orderStoreProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // All eight Provider types differ, so passing them in the wrong order fails to compile instead
    // of sending a dependency to the wrong parameter.
    return new AlaCarteSelectionPagerViewModel_Factory(alaCarteProvider, appPreferencesProvider, alaCarteSelectionStoreProvider, openMealDetailsStoreProvider, openAlaCarteFiltersStoreProvider, openAlaCarteAdditionDetailsStoreProvider, orderStoreProvider, savedStateHandleProvider);
  }

  public static AlaCarteSelectionPagerViewModel newInstance(AlaCarteProvider alaCarteProvider,
      AppPreferences appPreferences, AlaCarteSelectionStore alaCarteSelectionStore,
      OpenAlaCarteMealDetailsStore openMealDetailsStore,
      OpenAlaCarteFiltersStore openAlaCarteFiltersStore,
      OpenAlaCarteAdditionDetailsStore openAlaCarteAdditionDetailsStore, OrderStore orderStore,
      SavedStateHandle savedStateHandle) {
    // Lets a caller that already holds the eight values build the view model without Providers.
    // The argument order must match the view model constructor, and distinct parameter types make
    // a mismatch a compile error.
    return new AlaCarteSelectionPagerViewModel(alaCarteProvider, appPreferences, alaCarteSelectionStore, openMealDetailsStore, openAlaCarteFiltersStore, openAlaCarteAdditionDetailsStore, orderStore, savedStateHandle);
  }
}
