/*
 * Registers ChangeLoginViewModel with Hilt's view-model lookup through two Dagger modules that
 * must agree on one key string. BindsModule adds the view model to a map keyed by its fully
 * qualified class name, and KeyModule adds that same name to the key set. Renaming or moving the
 * class means changing both strings together.
 */
package pl.garrofen.feature.changelogintoemail.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeLoginViewModel_HiltModules {
  private ChangeLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.changelogintoemail.ui.ChangeLoginViewModel")
    public abstract ViewModel binds(ChangeLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.changelogintoemail.ui.ChangeLoginViewModel";
    }
  }
}
