/*
 * Registers DeliveryZonedAddressDetailsViewModel with Hilt's view model map in two parts:
 * BindsModule puts the instance into the map under its fully qualified class name, and KeyModule
 * adds that same name to the key set. The two strings must stay identical for the view model to be
 * found.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryZonedAddressDetailsViewModel_HiltModules {
  private DeliveryZonedAddressDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.deliveryaddress.ui.zoneddetails.DeliveryZonedAddressDetailsViewModel")
    public abstract ViewModel binds(DeliveryZonedAddressDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.deliveryaddress.ui.zoneddetails.DeliveryZonedAddressDetailsViewModel";
    }
  }
}
