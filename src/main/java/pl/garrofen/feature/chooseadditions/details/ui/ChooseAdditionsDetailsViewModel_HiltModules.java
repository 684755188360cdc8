/*
 * Registers ChooseAdditionsDetailsViewModel with Hilt's view model lookup through two Dagger
 * modules that must agree on one key string. KeyModule adds the fully qualified class name to the
 * key set, and BindsModule puts the view model into the ViewModel map under that same string.
 */
package pl.garrofen.feature.chooseadditions.details.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseAdditionsDetailsViewModel_HiltModules {
  private ChooseAdditionsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.chooseadditions.details.ui.ChooseAdditionsDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must match the string returned by KeyModule.provide exactly, or the key
     * set and the map entry would not line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.chooseadditions.details.ui.ChooseAdditionsDetailsViewModel")
    public abstract ViewModel binds(ChooseAdditionsDetailsViewModel vm);
  }
}
