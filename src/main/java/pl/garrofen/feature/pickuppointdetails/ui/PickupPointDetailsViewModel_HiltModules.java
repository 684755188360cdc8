/*
 * Registers PickupPointDetailsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the class into a ViewModel map keyed by its fully qualified name, and
 * KeyModule adds that same name to a key set.
 */
package pl.garrofen.feature.pickuppointdetails.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PickupPointDetailsViewModel_HiltModules {
  private PickupPointDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.pickuppointdetails.ui.PickupPointDetailsViewModel")
    public abstract ViewModel binds(PickupPointDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.pickuppointdetails.ui.PickupPointDetailsViewModel";
    }
  }
}
