/*
 * Registers AlaCarteSelectionPagerViewModel with Hilt's view model lookup through two Dagger
 * modules that use the same string key, the class's fully qualified name. BindsModule puts the
 * view model into the map of ViewModel bindings under that key, and KeyModule contributes the same
 * key to the key set.
 */
package pl.garrofen.feature.alacarte.selection.ui.pager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlaCarteSelectionPagerViewModel_HiltModules {
  /**
   * Private so the outer class, which only groups the two modules, cannot be instantiated.
   */
  private AlaCarteSelectionPagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay equal to the string KeyModule.provide returns; renaming one alone
     * separates the map entry from its key set entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.alacarte.selection.ui.pager.AlaCarteSelectionPagerViewModel")
    public abstract ViewModel binds(AlaCarteSelectionPagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the set of keys; the literal must match the StringKey used in
     * BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.alacarte.selection.ui.pager.AlaCarteSelectionPagerViewModel";
    }
  }
}
