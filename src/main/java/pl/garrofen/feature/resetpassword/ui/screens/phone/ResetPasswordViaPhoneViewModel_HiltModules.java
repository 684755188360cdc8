/*
 * Registers ResetPasswordViaPhoneViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name. KeyModule adds that
 * same string to a key set. The two strings must be identical for the map entry to be found by
 * that key.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViaPhoneViewModel_HiltModules {
  private ResetPasswordViaPhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.resetpassword.ui.screens.phone.ResetPasswordViaPhoneViewModel")
    public abstract ViewModel binds(ResetPasswordViaPhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on binds, or the key set and the map would disagree.
      return "pl.garrofen.feature.resetpassword.ui.screens.phone.ResetPasswordViaPhoneViewModel";
    }
  }
}
