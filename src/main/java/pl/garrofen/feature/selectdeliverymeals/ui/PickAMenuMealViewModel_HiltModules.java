/*
 * Registers PickAMenuMealViewModel with Hilt. BindsModule puts the view model into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds the same name to a key set.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickAMenuMealViewModel_HiltModules {
  private PickAMenuMealViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.selectdeliverymeals.ui.PickAMenuMealViewModel")
    public abstract ViewModel binds(PickAMenuMealViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.selectdeliverymeals.ui.PickAMenuMealViewModel";
    }
  }
}
