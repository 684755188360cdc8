/*
 * Supplies StartActivityViewModel instances for dependency injection. get asks the stored provider
 * for a NightModeDataStore on every call and passes it to newInstance, which calls the
 * constructor. create only wraps a provider, and newInstance lets callers build the view model
 * from a data store they already hold.
 */
package pl.garrofen.feature.login.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.NightModeDataStore;

public final class StartActivityViewModel_Factory implements Factory<StartActivityViewModel> {
  private final Provider<NightModeDataStore> nightModeDataStoreProvider;

  public StartActivityViewModel_Factory(Provider<NightModeDataStore> nightModeDataStoreProvider) {
    this.nightModeDataStoreProvider = nightModeDataStoreProvider;
  }

  @Override
  public StartActivityViewModel get() {
    return newInstance(nightModeDataStoreProvider.get());
  }

  public static StartActivityViewModel_Factory create(
      Provider<NightModeDataStore> nightModeDataStoreProvider) {
    return new StartActivityViewModel_Factory(nightModeDataStoreProvider);
  }

  public static StartActivityViewModel newInstance(NightModeDataStore nightModeDataStore) {
    return new StartActivityViewModel(nightModeDataStore);
  }
}
