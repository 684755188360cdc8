/*
 * Builds the selection summary view model from app preferences, the selection store and a saved
 * state handle. The constructor keeps one provider per dependency. get() resolves all three and
 * hands them to newInstance, which passes them to the view model constructor in the same order. A
 * change to that constructor's parameters must be mirrored here.
 */
package pl.garrofen.feature.alacarte.selection.ui.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class AlaCarteSelectionSummaryViewModel_Factory implements Factory<AlaCarteSelectionSummaryViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AlaCarteSelectionSummaryViewModel_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.alaCarteSelectionStoreProvider = alaCarteSelectionStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlaCarteSelectionSummaryViewModel get() {
    // Every call asks each provider again and builds a new view model, because this factory caches
    // nothing. Any sharing comes only from the providers' own scopes.
    return newInstance(appPreferencesProvider.get(), alaCarteSelectionStoreProvider.get(), savedStateHandleProvider.get());
  }

  public static AlaCarteSelectionSummaryViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AlaCarteSelectionSummaryViewModel_Factory(appPreferencesProvider, alaCarteSelectionStoreProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the view model without
   * going through providers.
   */
  public static AlaCarteSelectionSummaryViewModel newInstance(AppPreferences appPreferences,
      AlaCarteSelectionStore alaCarteSelectionStore, SavedStateHandle savedStateHandle) {
    return new AlaCarteSelectionSummaryViewModel(appPreferences, alaCarteSelectionStore, savedStateHandle);
  }
}
