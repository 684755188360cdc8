/*
 * Registers RemindersViewModel with Hilt's view model lookup. BindsModule places it in a map of
 * ViewModel keyed by its full class name, and KeyModule adds that same name to a key set.
 */
package pl.garrofen.feature.reminders.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemindersViewModel_HiltModules {
  private RemindersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.reminders.ui.RemindersViewModel")
    public abstract ViewModel binds(RemindersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey above so that the set entry and the map key match.
      return "pl.garrofen.feature.reminders.ui.RemindersViewModel";
    }
  }
}
