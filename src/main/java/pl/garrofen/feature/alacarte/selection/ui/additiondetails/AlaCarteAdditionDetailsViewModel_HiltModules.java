/*
 * Registers AlaCarteAdditionDetailsViewModel with Hilt's view-model lookup in two parts that share
 * the class-name string as key. BindsModule puts the injected view model into a map of ViewModel
 * under that key, and KeyModule adds the same string to a key set.
 */
package pl.garrofen.feature.alacarte.selection.ui.additiondetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlaCarteAdditionDetailsViewModel_HiltModules {
  private AlaCarteAdditionDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.alacarte.selection.ui.additiondetails.AlaCarteAdditionDetailsViewModel")
    public abstract ViewModel binds(AlaCarteAdditionDetailsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.alacarte.selection.ui.additiondetails.AlaCarteAdditionDetailsViewModel";
    }
  }
}
