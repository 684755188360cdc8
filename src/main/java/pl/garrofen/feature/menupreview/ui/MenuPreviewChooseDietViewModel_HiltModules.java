/*
 * Registers MenuPreviewChooseDietViewModel with Hilt's view model lookup. BindsModule binds the
 * view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * the identical name to a key set, so the two entries pair up by that string.
 */
package pl.garrofen.feature.menupreview.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuPreviewChooseDietViewModel_HiltModules {
  /**
   * Private, so this class only groups the two nested modules and is never instantiated.
   */
  private MenuPreviewChooseDietViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.menupreview.ui.MenuPreviewChooseDietViewModel")
    public abstract ViewModel binds(MenuPreviewChooseDietViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.menupreview.ui.MenuPreviewChooseDietViewModel";
    }
  }
}
