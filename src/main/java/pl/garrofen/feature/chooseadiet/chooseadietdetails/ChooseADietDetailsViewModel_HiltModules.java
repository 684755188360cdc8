/*
 * Two Dagger modules register ChooseADietDetailsViewModel with Hilt's view model lookup.
 * BindsModule puts the instance into a map keyed by its fully qualified class name, and KeyModule
 * adds the same string to a key set.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseADietDetailsViewModel_HiltModules {
  private ChooseADietDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.chooseadiet.chooseadietdetails.ChooseADietDetailsViewModel")
    public abstract ViewModel binds(ChooseADietDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.chooseadiet.chooseadietdetails.ChooseADietDetailsViewModel";
    }
  }
}
