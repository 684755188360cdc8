/*
 * Registers ConfirmationViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to a key
 * set. Both strings must stay identical, or the map entry and the key set no longer line up.
 */
package pl.garrofen.feature.confirmation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationViewModel_HiltModules {
  private ConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Abstract binding with no body; the ViewModel instance itself comes from its own factory.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.confirmation.ui.ConfirmationViewModel")
    public abstract ViewModel binds(ConfirmationViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Must return exactly the StringKey used above.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.confirmation.ui.ConfirmationViewModel";
    }
  }
}
