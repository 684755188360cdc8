/*
 * Registers UserPanelViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed by the same class-name string.
 */
package pl.garrofen.feature.mydiet.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserPanelViewModel_HiltModules {
  private UserPanelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a multibound map of ViewModel under its fully qualified class name,
     * so Hilt can find it by that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.mydiet.ui.home.UserPanelViewModel")
    public abstract ViewModel binds(UserPanelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to the key set; it must equal the map key above, or the set and
     * the map would disagree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.mydiet.ui.home.UserPanelViewModel";
    }
  }
}
