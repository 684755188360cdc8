/*
 * Registers EditExclusionsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the view model into a map under its class name, and KeyModule adds the same
 * name to the key set.
 */
package pl.garrofen.feature.exclusions.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditExclusionsViewModel_HiltModules {
  private EditExclusionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.exclusions.ui.EditExclusionsViewModel")
    public abstract ViewModel binds(EditExclusionsViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule exactly, so that both entries refer to one
      // view model.
      return "pl.garrofen.feature.exclusions.ui.EditExclusionsViewModel";
    }
  }
}
