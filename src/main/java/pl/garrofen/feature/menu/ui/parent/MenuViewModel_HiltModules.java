/*
 * Registers MenuViewModel for Hilt's view model lookup. KeyModule adds its fully qualified class
 * name to the key set, and BindsModule binds the class into the view model map under that same
 * string key, which must stay identical in both places.
 */
package pl.garrofen.feature.menu.ui.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.menu.ui.parent.MenuViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.menu.ui.parent.MenuViewModel")
    public abstract ViewModel binds(MenuViewModel vm);
  }
}
