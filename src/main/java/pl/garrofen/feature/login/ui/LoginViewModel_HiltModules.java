/*
 * Registers LoginViewModel with Hilt's ViewModel support: KeyModule adds its class name to a key
 * set, and BindsModule maps that same string key to the LoginViewModel binding.
 */
package pl.garrofen.feature.login.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds; moving or renaming LoginViewModel means
      // changing both strings together.
      return "pl.garrofen.feature.login.ui.LoginViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.login.ui.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
