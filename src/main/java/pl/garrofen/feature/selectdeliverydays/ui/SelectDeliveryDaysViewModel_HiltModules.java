/*
 * Registers SelectDeliveryDaysViewModel with Hilt's view-model lookup: BindsModule adds it to a
 * map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to the key
 * set.
 */
package pl.garrofen.feature.selectdeliverydays.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectDeliveryDaysViewModel_HiltModules {
  private SelectDeliveryDaysViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysViewModel")
    public abstract ViewModel binds(SelectDeliveryDaysViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly, so that the key-set entry and the map entry refer
      // to the same view model.
      return "pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysViewModel";
    }
  }
}
