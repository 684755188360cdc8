/*
 * Registers ChooseAdditionsViewModel with Hilt's view model map. KeyModule contributes the class
 * name to the key set, and BindsModule binds the view model under the same string key, so the two
 * strings must stay identical.
 */
package pl.garrofen.feature.chooseadditions.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseAdditionsViewModel_HiltModules {
  private ChooseAdditionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.chooseadditions.ui.ChooseAdditionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Because this method has no body, Dagger takes the parameter as the value of this ViewModel
     * map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.chooseadditions.ui.ChooseAdditionsViewModel")
    public abstract ViewModel binds(ChooseAdditionsViewModel vm);
  }
}
