/*
 * Registers UserDataViewModel with Hilt's view model lookup. BindsModule binds the view model into
 * a map of ViewModel entries keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set.
 */
package pl.garrofen.feature.userdata.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserDataViewModel_HiltModules {
  private UserDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.userdata.ui.UserDataViewModel")
    public abstract ViewModel binds(UserDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds, because otherwise the key set and the map
      // entry would name different view models.
      return "pl.garrofen.feature.userdata.ui.UserDataViewModel";
    }
  }
}
