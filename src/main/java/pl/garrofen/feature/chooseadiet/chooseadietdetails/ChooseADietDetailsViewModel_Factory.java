/*
 * Dagger factory that builds ChooseADietDetailsViewModel from a SavedStateHandle: create wraps the
 * provider, get fetches a handle on each call, and newInstance calls the constructor.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseADietDetailsViewModel_Factory implements Factory<ChooseADietDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseADietDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseADietDetailsViewModel get() {
    // Each get asks the provider again, so every view model receives whatever handle the provider
    // supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ChooseADietDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseADietDetailsViewModel_Factory(savedStateHandleProvider);
  }

  public static ChooseADietDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ChooseADietDetailsViewModel(savedStateHandle);
  }
}
