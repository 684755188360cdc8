/*
 * Registers the catering selection view model with Hilt. BindsModule binds it into the view model
 * map under its fully qualified class name, and KeyModule adds that same string to the key set.
 * The two strings are identical, so the key set entry names the map entry.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordSelectCateringViewModel_HiltModules {
  private ResetPasswordSelectCateringViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.resetpassword.ui.screens.selectcatering.ResetPasswordSelectCateringViewModel")
    public abstract ViewModel binds(ResetPasswordSelectCateringViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "pl.garrofen.feature.resetpassword.ui.screens.selectcatering.ResetPasswordSelectCateringViewModel";
    }
  }
}
