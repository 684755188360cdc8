/*
 * Registers the selection summary view model with Hilt's view model map. KeyModule adds the view
 * model's fully qualified class name to the key set. BindsModule binds the view model as a
 * ViewModel under that same string key.
 */
package pl.garrofen.feature.alacarte.selection.ui.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlaCarteSelectionSummaryViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it is never instantiated.
   */
  private AlaCarteSelectionSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key set and the map entry no
      // longer line up.
      return "pl.garrofen.feature.alacarte.selection.ui.summary.AlaCarteSelectionSummaryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.alacarte.selection.ui.summary.AlaCarteSelectionSummaryViewModel")
    public abstract ViewModel binds(AlaCarteSelectionSummaryViewModel vm);
  }
}
