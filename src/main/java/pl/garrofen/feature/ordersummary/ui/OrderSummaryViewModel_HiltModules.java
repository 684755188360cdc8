/*
 * Registers OrderSummaryViewModel with Hilt's view model lookup through two Dagger modules that
 * use the same string key. The outer class and both modules have private constructors, so none of
 * them is ever instantiated.
 */
package pl.garrofen.feature.ordersummary.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderSummaryViewModel_HiltModules {
  private OrderSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's view model map under its fully qualified class name. This
     * key must equal the string that KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.ordersummary.ui.OrderSummaryViewModel")
    public abstract ViewModel binds(OrderSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey above character for character.
      return "pl.garrofen.feature.ordersummary.ui.OrderSummaryViewModel";
    }
  }
}
