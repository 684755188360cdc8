/*
 * Registers ChooseCaloricViewModel with Hilt's view-model machinery using two modules. BindsModule
 * puts the view model into the HiltViewModelMap under its fully qualified class name. KeyModule
 * adds that same string to the key set. The two strings must match exactly for Hilt to find the
 * binding.
 */
package pl.garrofen.feature.choosecaloric.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseCaloricViewModel_HiltModules {
  private ChooseCaloricViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to the ViewModel type without a factory method, so the
     * constructor dependencies still come from ChooseCaloricViewModel_Factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.choosecaloric.ui.ChooseCaloricViewModel")
    public abstract ViewModel binds(ChooseCaloricViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the key set; the string must stay identical to the StringKey above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.choosecaloric.ui.ChooseCaloricViewModel";
    }
  }
}
