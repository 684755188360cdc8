/*
 * Registers ExclusionsDietOwnersViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to
 * the set of known keys. The two strings must match exactly, or a lookup by key will not find the
 * binding.
 */
package pl.garrofen.feature.exclusionsdietowners.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExclusionsDietOwnersViewModel_HiltModules {
  private ExclusionsDietOwnersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.exclusionsdietowners.ui.ExclusionsDietOwnersViewModel")
    public abstract ViewModel binds(ExclusionsDietOwnersViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.exclusionsdietowners.ui.ExclusionsDietOwnersViewModel";
    }
  }
}
