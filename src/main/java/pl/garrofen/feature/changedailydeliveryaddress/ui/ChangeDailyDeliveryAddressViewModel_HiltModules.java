/*
 * Registers ChangeDailyDeliveryAddressViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule adds the view model to a map under its fully qualified class name, and
 * KeyModule adds the same name to a key set. The two strings must stay identical for the lookup to
 * match.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeDailyDeliveryAddressViewModel_HiltModules {
  private ChangeDailyDeliveryAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.changedailydeliveryaddress.ui.ChangeDailyDeliveryAddressViewModel")
    public abstract ViewModel binds(ChangeDailyDeliveryAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.changedailydeliveryaddress.ui.ChangeDailyDeliveryAddressViewModel";
    }
  }
}
