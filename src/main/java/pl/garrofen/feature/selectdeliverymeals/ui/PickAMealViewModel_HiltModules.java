/*
 * Registers PickAMealViewModel with Hilt's view-model lookup. BindsModule places it in the
 * ViewModel map under its fully qualified class name, and KeyModule contributes the same string to
 * the key set. The two literals must match exactly for the lookup to find the view model.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickAMealViewModel_HiltModules {
  private PickAMealViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.selectdeliverymeals.ui.PickAMealViewModel")
    public abstract ViewModel binds(PickAMealViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.selectdeliverymeals.ui.PickAMealViewModel";
    }
  }
}
