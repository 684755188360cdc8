/*
 * Registers ResetPasswordViaEmailViewModel for Hilt's view model lookup through two modules.
 * BindsModule adds the view model to a map of ViewModel entries. KeyModule adds a matching string
 * to a key set. Both use the fully qualified class name as the key.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViaEmailViewModel_HiltModules {
  private ResetPasswordViaEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map under its class-name key. The key must
     * stay identical to the string that KeyModule returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.resetpassword.ui.screens.email.ResetPasswordViaEmailViewModel")
    public abstract ViewModel binds(ResetPasswordViaEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character.
      return "pl.garrofen.feature.resetpassword.ui.screens.email.ResetPasswordViaEmailViewModel";
    }
  }
}
