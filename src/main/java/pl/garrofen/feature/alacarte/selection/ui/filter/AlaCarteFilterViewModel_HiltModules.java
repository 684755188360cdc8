/*
 * Registers AlaCarteFilterViewModel with Hilt's view model lookup through two Dagger modules that
 * use the same string key, the class's fully qualified name. BindsModule places the view model
 * into the map of ViewModel bindings under that key, and KeyModule adds the same key to the key
 * set.
 */
package pl.garrofen.feature.alacarte.selection.ui.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlaCarteFilterViewModel_HiltModules {
  /**
   * Private so the outer class, which only groups the two modules, cannot be instantiated.
   */
  private AlaCarteFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string KeyModule.provide returns; editing one without the other
     * leaves the map entry and the key set entry under different keys.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.alacarte.selection.ui.filter.AlaCarteFilterViewModel")
    public abstract ViewModel binds(AlaCarteFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to a set, so each view model registered this way contributes exactly one
     * string.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.alacarte.selection.ui.filter.AlaCarteFilterViewModel";
    }
  }
}
