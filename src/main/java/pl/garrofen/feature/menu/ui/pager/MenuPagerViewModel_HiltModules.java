/*
 * Registers MenuPagerViewModel with Hilt's view model lookup. BindsModule binds the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name
 * to the key set. The two string literals must stay identical, otherwise the key set and the map
 * no longer correspond.
 */
package pl.garrofen.feature.menu.ui.pager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MenuPagerViewModel_HiltModules {
  private MenuPagerViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel")
    public abstract ViewModel binds(MenuPagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel";
    }
  }
}
