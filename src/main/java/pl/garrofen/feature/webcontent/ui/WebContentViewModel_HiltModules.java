/*
 * Registers WebContentViewModel with Hilt's view-model lookup through two Dagger modules:
 * BindsModule puts the instance into a map of ViewModel objects under its fully qualified class
 * name, and KeyModule adds that same name to a key set. The two strings are identical, so the map
 * entry and the set entry refer to the same view model.
 */
package pl.garrofen.feature.webcontent.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebContentViewModel_HiltModules {
  private WebContentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.webcontent.ui.WebContentViewModel")
    public abstract ViewModel binds(WebContentViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.webcontent.ui.WebContentViewModel";
    }
  }
}
