/*
 * Registers MyDietViewModel with Hilt: BindsModule puts it into the ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that same name to the key set.
 */
package pl.garrofen.feature.mydiet.ui.home.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyDietViewModel_HiltModules {
  private MyDietViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.mydiet.ui.home.model.MyDietViewModel")
    public abstract ViewModel binds(MyDietViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so that the key set names an existing
      // map entry.
      return "pl.garrofen.feature.mydiet.ui.home.model.MyDietViewModel";
    }
  }
}
