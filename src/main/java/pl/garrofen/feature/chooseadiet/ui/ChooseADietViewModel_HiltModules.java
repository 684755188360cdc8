/*
 * Registers ChooseADietViewModel with Hilt's view model support. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * key set. Both string literals identify this one view model, so they must stay identical.
 */
package pl.garrofen.feature.chooseadiet.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseADietViewModel_HiltModules {
  private ChooseADietViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.chooseadiet.ui.ChooseADietViewModel")
    public abstract ViewModel binds(ChooseADietViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.chooseadiet.ui.ChooseADietViewModel";
    }
  }
}
