/*
 * Holds two Dagger modules that register AutoPayTransactionViewModel with Hilt's ViewModel
 * support. BindsModule puts the ViewModel into a map under its fully qualified class name.
 * KeyModule adds that same string to a key set, so both strings must change together if the class
 * is renamed.
 */
package pl.garrofen.feature.autopaytransaction.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoPayTransactionViewModel_HiltModules {
  private AutoPayTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.autopaytransaction.ui.AutoPayTransactionViewModel")
    public abstract ViewModel binds(AutoPayTransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed literal, so the key-set entry is always the same non-null string.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.autopaytransaction.ui.AutoPayTransactionViewModel";
    }
  }
}
