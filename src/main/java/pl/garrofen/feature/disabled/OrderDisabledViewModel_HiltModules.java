/*
 * Registers OrderDisabledViewModel with Hilt's view-model lookup through two Dagger modules that
 * must agree on one key string. BindsModule puts the view model into the map keyed by its class
 * name. KeyModule adds that same name to the key set.
 */
package pl.garrofen.feature.disabled;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDisabledViewModel_HiltModules {
  private OrderDisabledViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.disabled.OrderDisabledViewModel")
    public abstract ViewModel binds(OrderDisabledViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, so the key-set entry and
      // the map entry name the same view model.
      return "pl.garrofen.feature.disabled.OrderDisabledViewModel";
    }
  }
}
