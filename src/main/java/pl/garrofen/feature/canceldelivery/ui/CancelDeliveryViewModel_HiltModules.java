/*
 * Registers CancelDeliveryViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the
 * class name to the HiltViewModelMap key set, and BindsModule puts the ViewModel into a map under
 * the same string key, so both strings must stay identical for the lookup to find it.
 */
package pl.garrofen.feature.canceldelivery.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelDeliveryViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so it cannot be instantiated.
   */
  private CancelDeliveryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the key set and
      // the ViewModel map disagree.
      return "pl.garrofen.feature.canceldelivery.ui.CancelDeliveryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "pl.garrofen.feature.canceldelivery.ui.CancelDeliveryViewModel"
    )
    public abstract ViewModel binds(CancelDeliveryViewModel vm);
  }
}
