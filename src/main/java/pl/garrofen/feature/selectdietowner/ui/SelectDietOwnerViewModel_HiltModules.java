/*
 * Registers SelectDietOwnerViewModel with Hilt's view model lookup. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule adds that same name to the key set, so
 * the two strings must match exactly.
 */
package pl.garrofen.feature.selectdietowner.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectDietOwnerViewModel_HiltModules {
  private SelectDietOwnerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string KeyModule.provide returns; otherwise the map entry
     * and the key set would name different view models.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.selectdietowner.ui.SelectDietOwnerViewModel")
    public abstract ViewModel binds(SelectDietOwnerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.selectdietowner.ui.SelectDietOwnerViewModel";
    }
  }
}
