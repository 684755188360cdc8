/*
 * Registers ConsentsViewModel with Hilt's ViewModel lookup through two modules. One module binds
 * the ViewModel into a map under its fully qualified class name, and the other adds that same name
 * to the key set.
 */
package pl.garrofen.feature.consents.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsentsViewModel_HiltModules {
  private ConsentsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Abstract binding with no body; the ViewModel itself is built by its own factory.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.consents.ui.ConsentsViewModel")
    public abstract ViewModel binds(ConsentsViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Must return exactly the map key above, or the two registrations no longer match.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.consents.ui.ConsentsViewModel";
    }
  }
}
