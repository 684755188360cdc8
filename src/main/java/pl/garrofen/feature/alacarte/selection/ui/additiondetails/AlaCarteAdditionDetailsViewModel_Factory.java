/*
 * Builds AlaCarteAdditionDetailsViewModel instances, each given a SavedStateHandle taken from the
 * held Provider at the moment get() runs. create() wraps a Provider in a new factory, and
 * newInstance() lets a caller pass a handle it already has.
 */
package pl.garrofen.feature.alacarte.selection.ui.additiondetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlaCarteAdditionDetailsViewModel_Factory implements Factory<AlaCarteAdditionDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AlaCarteAdditionDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlaCarteAdditionDetailsViewModel get() {
    // Every call builds a new view model and fetches a fresh value from the Provider.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AlaCarteAdditionDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AlaCarteAdditionDetailsViewModel_Factory(savedStateHandleProvider);
  }

  public static AlaCarteAdditionDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AlaCarteAdditionDetailsViewModel(savedStateHandle);
  }
}
