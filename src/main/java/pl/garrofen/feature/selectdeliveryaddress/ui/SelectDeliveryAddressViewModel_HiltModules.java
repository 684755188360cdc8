/*
 * Registers SelectDeliveryAddressViewModel with Hilt's view-model lookup. BindsModule puts the
 * view model into a map within the view-model component, keyed by its fully qualified class name.
 * KeyModule adds that same name to a key set in the activity-retained component.
 */
package pl.garrofen.feature.selectdeliveryaddress.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectDeliveryAddressViewModel_HiltModules {
  private SelectDeliveryAddressViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, so that both modules refer
     * to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.selectdeliveryaddress.ui.SelectDeliveryAddressViewModel")
    public abstract ViewModel binds(SelectDeliveryAddressViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.selectdeliveryaddress.ui.SelectDeliveryAddressViewModel";
    }
  }
}
