/*
 * Registers AddToCartConfirmationViewModel with Hilt's view model lookup: KeyModule adds the
 * class's fully qualified name to a set of keys, and BindsModule puts the view model into a map
 * under that same string.
 */
package pl.garrofen.feature.addtocartconfirmation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddToCartConfirmationViewModel_HiltModules {
  private AddToCartConfirmationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.addtocartconfirmation.ui.AddToCartConfirmationViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.addtocartconfirmation.ui.AddToCartConfirmationViewModel")
    public abstract ViewModel binds(AddToCartConfirmationViewModel vm);
  }
}
