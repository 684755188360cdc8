/*
 * Builds DietDetailsPageViewModel objects for Dagger from three dependencies: a SavedStateHandle,
 * a DietInfoHelperFeature and AppPreferences. The factory stores one provider for each. On get it
 * resolves all three and hands them to newInstance, which calls the view model's constructor in
 * that same order.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;

public final class DietDetailsPageViewModel_Factory implements Factory<DietDetailsPageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DietDetailsPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DietDetailsPageViewModel get() {
    // Arguments are evaluated left to right, so the SavedStateHandle provider runs first, and a
    // fresh view model is built on each call.
    return newInstance(savedStateHandleProvider.get(), dietInfoHelperFeatureProvider.get(), appPreferencesProvider.get());
  }

  public static DietDetailsPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DietDetailsPageViewModel_Factory(savedStateHandleProvider, dietInfoHelperFeatureProvider, appPreferencesProvider);
  }

  /**
   * Static route that skips the providers, letting a caller that already holds the three values
   * build the view model directly.
   */
  public static DietDetailsPageViewModel newInstance(SavedStateHandle savedStateHandle,
      DietInfoHelperFeature dietInfoHelperFeature, AppPreferences appPreferences) {
    return new DietDetailsPageViewModel(savedStateHandle, dietInfoHelperFeature, appPreferences);
  }
}
