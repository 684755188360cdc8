/*
 * Registers SelectMealsPagerViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to
 * the key set, so the two modules must always use one identical string.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectMealsPagerViewModel_HiltModules {
  private SelectMealsPagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the value KeyModule.provide returns; otherwise the
     * key set and the map would name different entries.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsPagerViewModel")
    public abstract ViewModel binds(SelectMealsPagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsPagerViewModel";
    }
  }
}
