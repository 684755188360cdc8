/*
 * Registers ResetPasswordConfirmationViewModel with Hilt through two Dagger modules. BindsModule
 * adds the view model to the ViewModel map under its fully qualified class name, and KeyModule
 * adds that same name to the key set. The two strings are identical and must stay so, because that
 * shared key links the set entry to the map entry.
 */
package pl.garrofen.feature.resetpassword.ui.screens.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordConfirmationViewModel_HiltModules {
  /**
   * Private so the class cannot be created; it only holds the two nested modules.
   */
  private ResetPasswordConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.resetpassword.ui.screens.confirmation.ResetPasswordConfirmationViewModel")
    public abstract ViewModel binds(ResetPasswordConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.resetpassword.ui.screens.confirmation.ResetPasswordConfirmationViewModel";
    }
  }
}
