/*
 * Registers ChooseADeliveryAddressViewModel with Hilt's view model lookup. BindsModule puts the
 * class into the view model map under its fully qualified name, and KeyModule adds the same name
 * to the key set.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseADeliveryAddressViewModel_HiltModules {
  private ChooseADeliveryAddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns name the same class, so the map entry and the key
     * set line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressViewModel")
    public abstract ViewModel binds(ChooseADeliveryAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressViewModel";
    }
  }
}
