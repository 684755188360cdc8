/*
 * Registers MenuPreviewPagerViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds
 * that same name to a key set. Both string literals are identical, so changing one without the
 * other would make the key set name an entry the map lacks.
 */
package pl.garrofen.feature.menupreview.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuPreviewPagerViewModel_HiltModules {
  private MenuPreviewPagerViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.menupreview.ui.MenuPreviewPagerViewModel")
    public abstract ViewModel binds(MenuPreviewPagerViewModel vm);
  }

  @Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.menupreview.ui.MenuPreviewPagerViewModel";
    }
  }
}
