/*
 * Registers LoginChooseCateringFragmentViewModel with Hilt's view-model lookup in two halves.
 * BindsModule puts the view model into a ViewModel map keyed by its fully qualified class name,
 * and KeyModule adds that same name to a key set. Both strings must match exactly, or lookup by
 * key fails.
 */
package pl.garrofen.feature.login.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginChooseCateringFragmentViewModel_HiltModules {
  /**
   * Private so that the outer class only groups the two modules and is never instantiated.
   */
  private LoginChooseCateringFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.login.ui.model.LoginChooseCateringFragmentViewModel")
    public abstract ViewModel binds(LoginChooseCateringFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.login.ui.model.LoginChooseCateringFragmentViewModel";
    }
  }
}
