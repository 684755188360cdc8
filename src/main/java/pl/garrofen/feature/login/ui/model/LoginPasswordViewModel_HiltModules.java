/*
 * Registers LoginPasswordViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the view model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds
 * the same name to the key set.
 */
package pl.garrofen.feature.login.ui.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginPasswordViewModel_HiltModules {
  private LoginPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.login.ui.model.LoginPasswordViewModel")
    public abstract ViewModel binds(LoginPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value on binds() character for character, or the view model is
      // not found by its key.
      return "pl.garrofen.feature.login.ui.model.LoginPasswordViewModel";
    }
  }
}
