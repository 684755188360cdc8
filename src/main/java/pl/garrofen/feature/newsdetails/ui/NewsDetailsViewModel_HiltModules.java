/*
 * Registers NewsDetailsViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule puts the view model into a map under the same string. The two
 * strings have to match exactly, because the key set entry and the map entry are paired by that
 * name.
 */
package pl.garrofen.feature.newsdetails.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsDetailsViewModel_HiltModules {
  private NewsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.newsdetails.ui.NewsDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.newsdetails.ui.NewsDetailsViewModel")
    public abstract ViewModel binds(NewsDetailsViewModel vm);
  }
}
