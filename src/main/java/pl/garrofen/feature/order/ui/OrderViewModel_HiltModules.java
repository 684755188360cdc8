/*
 * Registers OrderViewModel with Hilt's view model lookup. BindsModule adds the instance to a map
 * of ViewModel objects keyed by the class's fully qualified name. KeyModule adds that same name to
 * the key set. The two strings must match exactly for the view model to be found.
 */
package pl.garrofen.feature.order.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.order.ui.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "pl.garrofen.feature.order.ui.OrderViewModel";
    }
  }
}
