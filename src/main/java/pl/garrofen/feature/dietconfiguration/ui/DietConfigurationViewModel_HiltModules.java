/*
 * Registers DietConfigurationViewModel with Hilt's view model lookup in two parts. BindsModule
 * places the instance into the ViewModel map under the class's full name, and KeyModule adds the
 * same name to the key set. The two string literals must match exactly for the name to resolve to
 * this binding.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DietConfigurationViewModel_HiltModules {
  private DietConfigurationViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.dietconfiguration.ui.DietConfigurationViewModel")
    public abstract ViewModel binds(DietConfigurationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.dietconfiguration.ui.DietConfigurationViewModel";
    }
  }
}
