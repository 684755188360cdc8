/*
 * Registers ChangePasswordViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the class's fully qualified name. KeyModule adds that name to the key set, and BindsModule
 * maps the same name to the view model as a ViewModel. Both strings must match each other for the
 * lookup to find the binding.
 */
package pl.garrofen.feature.changepassword.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.changepassword.ui.ChangePasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.changepassword.ui.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  private ChangePasswordViewModel_HiltModules() {
  }
}
