/*
 * Builds PickupPointDetailsViewModel objects for Dagger. The instance form holds a
 * SavedStateHandle provider and asks it for a handle on every get(). The static create and
 * newInstance let callers wrap a provider, or construct directly from a handle they already have.
 */
package pl.garrofen.feature.pickuppointdetails.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PickupPointDetailsViewModel_Factory implements Factory<PickupPointDetailsViewModel> {
  // Queried once per get() call; whether each call yields a fresh handle depends on how the
  // provider is bound.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickupPointDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickupPointDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PickupPointDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickupPointDetailsViewModel_Factory(savedStateHandleProvider);
  }

  public static PickupPointDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PickupPointDetailsViewModel(savedStateHandle);
  }
}
