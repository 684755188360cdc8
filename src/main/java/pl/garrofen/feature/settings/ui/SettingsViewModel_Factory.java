/*
 * Builds SettingsViewModel objects for Dagger. get takes a NightModeDataStore from the stored
 * provider and passes it to newInstance, which calls the view model constructor.
 */
package pl.garrofen.feature.settings.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.NightModeDataStore;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<NightModeDataStore> nightModeDataStoreProvider;

  public SettingsViewModel_Factory(Provider<NightModeDataStore> nightModeDataStoreProvider) {
    this.nightModeDataStoreProvider = nightModeDataStoreProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new SettingsViewModel is made on every call. Whether those view models share the data
    // store depends on how its provider is scoped.
    return newInstance(nightModeDataStoreProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<NightModeDataStore> nightModeDataStoreProvider) {
    return new SettingsViewModel_Factory(nightModeDataStoreProvider);
  }

  public static SettingsViewModel newInstance(NightModeDataStore nightModeDataStore) {
    return new SettingsViewModel(nightModeDataStore);
  }
}
