/*
 * Registers OrdersViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a key set, and BindsModule puts the view model into a map under that same
 * string. A mismatch between the two strings would leave the view model unreachable.
 */
package pl.garrofen.feature.orders.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must exactly match the @StringKey value on BindsModule.binds below.
      return "pl.garrofen.feature.orders.ui.list.OrdersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.orders.ui.list.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }
}
