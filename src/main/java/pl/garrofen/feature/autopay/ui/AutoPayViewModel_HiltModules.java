/*
 * Registers AutoPayViewModel with Hilt's view-model lookup. KeyModule adds the view model's fully
 * qualified class name to a set of known keys, and BindsModule maps the same string to the view
 * model as a ViewModel. The two strings must stay identical, or a lookup by key will not find the
 * binding.
 */
package pl.garrofen.feature.autopay.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoPayViewModel_HiltModules {
  private AutoPayViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.autopay.ui.AutoPayViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.autopay.ui.AutoPayViewModel")
    public abstract ViewModel binds(AutoPayViewModel vm);
  }
}
