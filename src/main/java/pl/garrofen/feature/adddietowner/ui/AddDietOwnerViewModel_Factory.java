/*
 * Creates AddDietOwnerViewModel objects from Providers of AppPreferences and AddDietOwnerProvider.
 * get resolves both values and passes them to newInstance, which calls the constructor directly.
 * create simply wraps the two providers in a new factory.
 */
package pl.garrofen.feature.adddietowner.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class AddDietOwnerViewModel_Factory implements Factory<AddDietOwnerViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AddDietOwnerProvider> addDietOwnerProvider;

  public AddDietOwnerViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<AddDietOwnerProvider> addDietOwnerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.addDietOwnerProvider = addDietOwnerProvider;
  }

  @Override
  public AddDietOwnerViewModel get() {
    // Every call asks both providers again and returns a new view model; this factory keeps no
    // instance.
    return newInstance(appPreferencesProvider.get(), addDietOwnerProvider.get());
  }

  public static AddDietOwnerViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AddDietOwnerProvider> addDietOwnerProvider) {
    return new AddDietOwnerViewModel_Factory(appPreferencesProvider, addDietOwnerProvider);
  }

  public static AddDietOwnerViewModel newInstance(AppPreferences appPreferences,
      AddDietOwnerProvider addDietOwnerProvider) {
    return new AddDietOwnerViewModel(appPreferences, addDietOwnerProvider);
  }
}
