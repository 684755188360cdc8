/*
 * Builds AlaCarteMealDetailsViewModel instances, each given a SavedStateHandle taken from the held
 * Provider at the moment get() runs. create() wraps a Provider in a new factory, and newInstance()
 * accepts a handle supplied by the caller.
 */
package pl.garrofen.feature.alacarte.selection.ui.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlaCarteMealDetailsViewModel_Factory implements Factory<AlaCarteMealDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AlaCarteMealDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlaCarteMealDetailsViewModel get() {
    // Every call builds a new view model and fetches a fresh value from the Provider.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AlaCarteMealDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AlaCarteMealDetailsViewModel_Factory(savedStateHandleProvider);
  }

  public static AlaCarteMealDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AlaCarteMealDetailsViewModel(savedStateHandle);
  }
}
