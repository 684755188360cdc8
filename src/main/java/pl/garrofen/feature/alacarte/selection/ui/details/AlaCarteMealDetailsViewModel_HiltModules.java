/*
 * Registers AlaCarteMealDetailsViewModel with Hilt's view-model lookup in two parts keyed by its
 * class-name string. BindsModule maps that key to the injected view model as a ViewModel, and
 * KeyModule adds the same key to a set of strings.
 */
package pl.garrofen.feature.alacarte.selection.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlaCarteMealDetailsViewModel_HiltModules {
  private AlaCarteMealDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.alacarte.selection.ui.details.AlaCarteMealDetailsViewModel")
    public abstract ViewModel binds(AlaCarteMealDetailsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.alacarte.selection.ui.details.AlaCarteMealDetailsViewModel";
    }
  }
}
