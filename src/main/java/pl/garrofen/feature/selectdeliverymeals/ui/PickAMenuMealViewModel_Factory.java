/*
 * Builds PickAMenuMealViewModel objects for Dagger. The constructor or create stores three
 * providers, and each get call takes one value from each of them and passes the three values to
 * newInstance, which calls the view model's constructor.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickAMenuMealViewModel_Factory implements Factory<PickAMenuMealViewModel> {
  private final Provider<PickAMenuMealStore> pickAMealStoreProvider;

  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickAMenuMealViewModel_Factory(Provider<PickAMenuMealStore> pickAMealStoreProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.pickAMealStoreProvider = pickAMealStoreProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickAMenuMealViewModel get() {
    // Each provider's get is called again on every call here, so whether two view models share a
    // store depends on how those providers are scoped, not on this class.
    return newInstance(pickAMealStoreProvider.get(), selectMealsStoreProvider.get(), savedStateHandleProvider.get());
  }

  public static PickAMenuMealViewModel_Factory create(
      Provider<PickAMenuMealStore> pickAMealStoreProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickAMenuMealViewModel_Factory(pickAMealStoreProvider, selectMealsStoreProvider, savedStateHandleProvider);
  }

  /**
   * newInstance takes finished objects instead of providers, so a caller that already holds the
   * two stores and the SavedStateHandle can build the view model without this factory.
   */
  public static PickAMenuMealViewModel newInstance(PickAMenuMealStore pickAMealStore,
      SelectMealsStore selectMealsStore, SavedStateHandle savedStateHandle) {
    return new PickAMenuMealViewModel(pickAMealStore, selectMealsStore, savedStateHandle);
  }
}
