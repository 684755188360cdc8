/*
 * Registers MenuPreviewViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * key set. Both literals must stay equal, or the key set would name an entry the map lacks.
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

public final class MenuPreviewViewModel_HiltModules {
  private MenuPreviewViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.menupreview.ui.MenuPreviewViewModel")
    public abstract ViewModel binds(MenuPreviewViewModel vm);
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
      return "pl.garrofen.feature.menupreview.ui.MenuPreviewViewModel";
    }
  }
}
