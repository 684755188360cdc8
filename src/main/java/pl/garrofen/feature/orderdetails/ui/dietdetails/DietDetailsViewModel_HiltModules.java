/*
 * Registers DietDetailsViewModel with Hilt's view model map. BindsModule binds the class into a
 * map of ViewModel keyed by its fully qualified name, and KeyModule adds the same name to the key
 * set. The two strings are identical, which the lookup by key relies on.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DietDetailsViewModel_HiltModules {
  private DietDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsViewModel")
    public abstract ViewModel binds(DietDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsViewModel";
    }
  }
}
