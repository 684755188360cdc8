/*
 * Builds AlaCarteFilterViewModel instances for Dagger from a single AlaCarteSelectionStore. The
 * Provider is kept unresolved until get runs. get then resolves the store and hands it to
 * newInstance, which calls the view model constructor.
 */
package pl.garrofen.feature.alacarte.selection.ui.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore;

public final class AlaCarteFilterViewModel_Factory implements Factory<AlaCarteFilterViewModel> {
  private final Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider;

  public AlaCarteFilterViewModel_Factory(
      Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider) {
    this.alaCarteSelectionStoreProvider = alaCarteSelectionStoreProvider;
  }

  @Override
  public AlaCarteFilterViewModel get() {
    // Each call builds a new view model. Whether they share one store depends on what the stored
    // Provider returns, not on this factory.
    return newInstance(alaCarteSelectionStoreProvider.get());
  }

  public static AlaCarteFilterViewModel_Factory create(
      Provider<AlaCarteSelectionStore> alaCarteSelectionStoreProvider) {
    return new AlaCarteFilterViewModel_Factory(alaCarteSelectionStoreProvider);
  }

  /**
   * Lets a caller that already holds a store build the view model without going through a
   * Provider.
   */
  public static AlaCarteFilterViewModel newInstance(AlaCarteSelectionStore alaCarteSelectionStore) {
    return new AlaCarteFilterViewModel(alaCarteSelectionStore);
  }
}
