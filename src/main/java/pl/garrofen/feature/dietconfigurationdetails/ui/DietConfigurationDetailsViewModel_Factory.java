/*
 * Builds DietConfigurationDetailsViewModel instances for Dagger. The factory holds Providers for
 * AppPreferences and SavedStateHandle; get resolves both and passes them to the static
 * newInstance, which calls the view model constructor. create is a static shortcut for the
 * constructor.
 */
package pl.garrofen.feature.dietconfigurationdetails.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DietConfigurationDetailsViewModel_Factory implements Factory<DietConfigurationDetailsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DietConfigurationDetailsViewModel_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DietConfigurationDetailsViewModel get() {
    // Both providers are queried on every call and a new view model is built each time, so caching
    // or scoping must happen outside this factory.
    return newInstance(appPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static DietConfigurationDetailsViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DietConfigurationDetailsViewModel_Factory(appPreferencesProvider, savedStateHandleProvider);
  }

  public static DietConfigurationDetailsViewModel newInstance(AppPreferences appPreferences,
      SavedStateHandle savedStateHandle) {
    return new DietConfigurationDetailsViewModel(appPreferences, savedStateHandle);
  }
}
