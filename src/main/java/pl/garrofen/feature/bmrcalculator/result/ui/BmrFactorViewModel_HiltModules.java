/*
 * Registers BmrFactorViewModel with Hilt's view model lookup through two Dagger modules. One binds
 * the class into a string-keyed map of ViewModel bindings, and the other adds the same string to a
 * key set.
 */
package pl.garrofen.feature.bmrcalculator.result.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BmrFactorViewModel_HiltModules {
  private BmrFactorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.bmrcalculator.result.ui.BmrFactorViewModel")
    public abstract ViewModel binds(BmrFactorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("i18n")
    public static String provide() {
      // Must stay identical to the StringKey on binds above, because both entries refer to the
      // same view model under one key.
      return "pl.garrofen.feature.bmrcalculator.result.ui.BmrFactorViewModel";
    }
  }
}
