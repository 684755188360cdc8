/*
 * Registers the cart preview view model with Hilt's view model map. KeyModule puts the class name
 * into the key set, and BindsModule binds the view model as a ViewModel under the same string key.
 */
package pl.garrofen.feature.cartpreview.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartPreviewViewModel_HiltModules {
  private CartPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly, or the key set and the map entry stop matching.
      return "pl.garrofen.feature.cartpreview.ui.CartPreviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.cartpreview.ui.CartPreviewViewModel")
    public abstract ViewModel binds(CartPreviewViewModel vm);
  }
}
