/*
 * Registers AddDietOwnerViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to a map keyed by its fully qualified class name. KeyModule
 * contributes that same string to a key set. The two strings must stay identical for the map entry
 * and the key to match.
 */
package pl.garrofen.feature.adddietowner.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddDietOwnerViewModel_HiltModules {
  private AddDietOwnerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.adddietowner.ui.AddDietOwnerViewModel")
    public abstract ViewModel binds(AddDietOwnerViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.adddietowner.ui.AddDietOwnerViewModel";
    }
  }
}
