/*
 * Registers SelectDeliveryMealsViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map keyed by its class name. KeyModule adds the same name to a set of keys.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectDeliveryMealsViewModel_HiltModules {
  private SelectDeliveryMealsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry's key is the full class name, and the ViewModel value comes from the view
     * model's own injectable constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.selectdeliverymeals.ui.SelectDeliveryMealsViewModel")
    public abstract ViewModel binds(SelectDeliveryMealsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly. Otherwise the key in the set
      // has no matching entry in the map.
      return "pl.garrofen.feature.selectdeliverymeals.ui.SelectDeliveryMealsViewModel";
    }
  }
}
