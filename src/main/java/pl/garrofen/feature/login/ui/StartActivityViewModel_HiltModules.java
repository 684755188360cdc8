/*
 * Registers StartActivityViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the view model map under its class-name string, and KeyModule adds the same string to the
 * key set. The two strings must stay identical, or the key entry and the map binding no longer
 * refer to the same view model.
 */
package pl.garrofen.feature.login.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StartActivityViewModel_HiltModules {
  private StartActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.login.ui.StartActivityViewModel")
    public abstract ViewModel binds(StartActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.login.ui.StartActivityViewModel";
    }
  }
}
