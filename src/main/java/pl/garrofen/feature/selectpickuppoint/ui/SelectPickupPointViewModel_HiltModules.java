/*
 * Registers SelectPickupPointViewModel with Hilt's view model lookup through two Dagger modules.
 * One binds the view model into a map keyed by its fully qualified class name, and the other adds
 * that same name to a key set. Both strings must match the class name exactly, or the key lookup
 * will not find the binding.
 */
package pl.garrofen.feature.selectpickuppoint.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectPickupPointViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private SelectPickupPointViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointViewModel")
    public abstract ViewModel binds(SelectPickupPointViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointViewModel";
    }
  }
}
