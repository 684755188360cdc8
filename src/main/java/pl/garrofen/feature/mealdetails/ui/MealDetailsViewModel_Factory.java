/*
 * Creates MealDetailsViewModel objects from a SavedStateHandle provider. get resolves the handle
 * at call time and passes it to newInstance, which calls the constructor. create wraps a provider
 * in a new factory. Every get builds a fresh view model around whatever handle the provider
 * returns.
 */
package pl.garrofen.feature.mealdetails.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealDetailsViewModel_Factory implements Factory<MealDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MealDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MealDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static MealDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MealDetailsViewModel_Factory(savedStateHandleProvider);
  }

  public static MealDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MealDetailsViewModel(savedStateHandle);
  }
}
