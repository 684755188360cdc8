/*
 * Builds SelectDietOwnerViewModel from an AppPreferences provider. get() resolves the provider on
 * each call and passes the result to newInstance, which runs the constructor, and create wraps a
 * provider in a new factory.
 */
package pl.garrofen.feature.selectdietowner.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class SelectDietOwnerViewModel_Factory implements Factory<SelectDietOwnerViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SelectDietOwnerViewModel_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SelectDietOwnerViewModel get() {
    // The provider is queried on every get(), so this factory holds no AppPreferences instance of
    // its own.
    return newInstance(appPreferencesProvider.get());
  }

  public static SelectDietOwnerViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SelectDietOwnerViewModel_Factory(appPreferencesProvider);
  }

  public static SelectDietOwnerViewModel newInstance(AppPreferences appPreferences) {
    return new SelectDietOwnerViewModel(appPreferences);
  }
}
