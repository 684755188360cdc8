/*
 * Builds SelectMealsPagerViewModel instances for dependency injection. The constructor stores five
 * providers, and each get() call pulls one value from every provider and passes them to
 * newInstance, which runs the view model constructor. create is a static entry point that wraps
 * the same five providers in a new factory, and newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.selectdeliverymeals.network.mapper.SelectMealDishDescriptionUiMapper;
import pl.garrofen.feature.selectdeliverymeals.repository.SelectDeliveryMealsProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class SelectMealsPagerViewModel_Factory implements Factory<SelectMealsPagerViewModel> {
  private final Provider<SelectDeliveryMealsProvider> deliveryMealsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SelectMealDishDescriptionUiMapper> mapperProvider;

  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectMealsPagerViewModel_Factory(
      Provider<SelectDeliveryMealsProvider> deliveryMealsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SelectMealDishDescriptionUiMapper> mapperProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deliveryMealsProvider = deliveryMealsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectMealsPagerViewModel get() {
    // Every provider is queried again on each call, in constructor-parameter order, so this
    // factory caches no dependency; whether a call yields a new or a shared object is decided by
    // each provider.
    return newInstance(deliveryMealsProvider.get(), appPreferencesProvider.get(), mapperProvider.get(), selectMealsStoreProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no argument is checked here, so a null provider only
   * fails later, when get() dereferences it.
   */
  public static SelectMealsPagerViewModel_Factory create(
      Provider<SelectDeliveryMealsProvider> deliveryMealsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SelectMealDishDescriptionUiMapper> mapperProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectMealsPagerViewModel_Factory(deliveryMealsProvider, appPreferencesProvider, mapperProvider, selectMealsStoreProvider, savedStateHandleProvider);
  }

  /**
   * The argument order here must match the SelectMealsPagerViewModel constructor, since values are
   * forwarded positionally without any lookup.
   */
  public static SelectMealsPagerViewModel newInstance(
      SelectDeliveryMealsProvider deliveryMealsProvider, AppPreferences appPreferences,
      SelectMealDishDescriptionUiMapper mapper, SelectMealsStore selectMealsStore,
      SavedStateHandle savedStateHandle) {
    return new SelectMealsPagerViewModel(deliveryMealsProvider, appPreferences, mapper, selectMealsStore, savedStateHandle);
  }
}
