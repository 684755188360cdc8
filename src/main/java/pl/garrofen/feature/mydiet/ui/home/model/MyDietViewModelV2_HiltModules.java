/*
 * Registers MyDietViewModelV2 with Hilt's view model lookup. BindsModule puts the view model into
 * a map keyed by its class name, and KeyModule adds the same name to the key set.
 */
package pl.garrofen.feature.mydiet.ui.home.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyDietViewModelV2_HiltModules {
  private MyDietViewModelV2_HiltModules() {
  }

  /**
   * Abstract, with a private constructor: it only declares a binding and is never instantiated.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string returned by KeyModule.provide exactly. Moving or
     * renaming the class means changing both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.mydiet.ui.home.model.MyDietViewModelV2")
    public abstract ViewModel binds(MyDietViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.mydiet.ui.home.model.MyDietViewModelV2";
    }
  }
}
