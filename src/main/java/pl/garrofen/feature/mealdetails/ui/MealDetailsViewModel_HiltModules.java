/*
 * Registers MealDetailsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule adds the view model to the Hilt ViewModel map under its fully qualified class-name
 * string. KeyModule adds that same string to the key set.
 */
package pl.garrofen.feature.mealdetails.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealDetailsViewModel_HiltModules {
  private MealDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.mealdetails.ui.MealDetailsViewModel")
    public abstract ViewModel binds(MealDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly. Otherwise the key set and the map entry
      // disagree.
      return "pl.garrofen.feature.mealdetails.ui.MealDetailsViewModel";
    }
  }
}
