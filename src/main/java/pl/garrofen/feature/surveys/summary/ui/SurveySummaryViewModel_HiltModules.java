/*
 * Registers SurveySummaryViewModel with Hilt's view model support. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds the
 * same name to a key set.
 */
package pl.garrofen.feature.surveys.summary.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveySummaryViewModel_HiltModules {
  private SurveySummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.surveys.summary.ui.SurveySummaryViewModel")
    public abstract ViewModel binds(SurveySummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, because both name the
      // same view model entry.
      return "pl.garrofen.feature.surveys.summary.ui.SurveySummaryViewModel";
    }
  }
}
