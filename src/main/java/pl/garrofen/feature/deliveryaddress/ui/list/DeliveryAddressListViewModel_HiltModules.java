/*
 * Registers DeliveryAddressListViewModel with Hilt's view model lookup under its fully qualified
 * class name. KeyModule adds that name to the key set, and BindsModule maps the same name to the
 * view model. Both strings must match exactly for the lookup to find the binding.
 */
package pl.garrofen.feature.deliveryaddress.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryAddressListViewModel_HiltModules {
  private DeliveryAddressListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.deliveryaddress.ui.list.DeliveryAddressListViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.deliveryaddress.ui.list.DeliveryAddressListViewModel")
    public abstract ViewModel binds(DeliveryAddressListViewModel vm);
  }
}
