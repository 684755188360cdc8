/*
 * Registers InputViewModel with Hilt's view model map. BindsModule maps the class-name key to the
 * bound InputViewModel, and KeyModule adds the same name to the key set.
 */
package pl.garrofen.feature.bmrcalculator.form.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputViewModel_HiltModules {
  private InputViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.bmrcalculator.form.ui.InputViewModel")
    public abstract ViewModel binds(InputViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key set and the map entry
      // would disagree.
      return "pl.garrofen.feature.bmrcalculator.form.ui.InputViewModel";
    }
  }
}
