/*
 * Registers DeliveryAddressDetailsViewModel with Hilt's ViewModel support through two Dagger
 * modules. BindsModule puts the view model into a map keyed by its fully qualified class name.
 * KeyModule adds that same name to a key set. The two string literals must stay identical for the
 * registration to line up.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryAddressDetailsViewModel_HiltModules {
  private DeliveryAddressDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.deliveryaddress.ui.details.DeliveryAddressDetailsViewModel")
    public abstract ViewModel binds(DeliveryAddressDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.deliveryaddress.ui.details.DeliveryAddressDetailsViewModel";
    }
  }
}
