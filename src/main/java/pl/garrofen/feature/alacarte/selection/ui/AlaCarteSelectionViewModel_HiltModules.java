/*
 * Registers AlaCarteSelectionViewModel with Hilt. BindsModule puts the view model into the
 * view-model map under its fully qualified class name, and KeyModule adds that same name to the
 * key set. The two strings must match each other and the class's real name, so moving or renaming
 * the class means updating both.
 */
package pl.garrofen.feature.alacarte.selection.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlaCarteSelectionViewModel_HiltModules {
  private AlaCarteSelectionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionViewModel")
    public abstract ViewModel binds(AlaCarteSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionViewModel";
    }
  }
}
