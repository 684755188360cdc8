/*
 * Registers LoyaltyProgramViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a string-keyed map of ViewModel. KeyModule adds the same
 * key string to a separate key set.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyProgramViewModel_HiltModules {
  private LoyaltyProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.loyaltyprogram.ui.LoyaltyProgramViewModel")
    public abstract ViewModel binds(LoyaltyProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule.binds exactly, so that the key set and
      // the map name the same entry.
      return "pl.garrofen.feature.loyaltyprogram.ui.LoyaltyProgramViewModel";
    }
  }
}
