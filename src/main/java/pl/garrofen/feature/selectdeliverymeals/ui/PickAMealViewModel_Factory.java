/*
 * Builds PickAMealViewModel instances for Dagger from providers of two stores and a
 * SavedStateHandle. The constructor and create only keep the providers. get resolves all three at
 * call time and passes them to newInstance, which always returns a new view model. Sharing of the
 * stores between view models depends on each provider's scope.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickAMealViewModel_Factory implements Factory<PickAMealViewModel> {
  private final Provider<PickAMealStore> pickAMealStoreProvider;

  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickAMealViewModel_Factory(Provider<PickAMealStore> pickAMealStoreProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.pickAMealStoreProvider = pickAMealStoreProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickAMealViewModel get() {
    // Providers are called in constructor order: the pick-a-meal store, then the select-meals
    // store, then the handle. An exception from one stops the rest and no view model is made.
    return newInstance(pickAMealStoreProvider.get(), selectMealsStoreProvider.get(), savedStateHandleProvider.get());
  }

  public static PickAMealViewModel_Factory create(
      Provider<PickAMealStore> pickAMealStoreProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickAMealViewModel_Factory(pickAMealStoreProvider, selectMealsStoreProvider, savedStateHandleProvider);
  }

  public static PickAMealViewModel newInstance(PickAMealStore pickAMealStore,
      SelectMealsStore selectMealsStore, SavedStateHandle savedStateHandle) {
    return new PickAMealViewModel(pickAMealStore, selectMealsStore, savedStateHandle);
  }
}
