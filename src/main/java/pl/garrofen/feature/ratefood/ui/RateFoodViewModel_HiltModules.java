/*
 * Registers RateFoodViewModel with Hilt's view-model lookup in two parts: BindsModule puts the
 * view model into a map keyed by its fully qualified class name, and KeyModule adds the same name
 * to a set of keys. The two strings must stay identical, since the key set names the map entry.
 */
package pl.garrofen.feature.ratefood.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateFoodViewModel_HiltModules {
  private RateFoodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.ratefood.ui.RateFoodViewModel")
    public abstract ViewModel binds(RateFoodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds exactly.
      return "pl.garrofen.feature.ratefood.ui.RateFoodViewModel";
    }
  }
}
