package pl.garrofen.feature.dietconfigurationdetails.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the details view model with Hilt under its fully qualified class name as the map key.
 */
public final class DietConfigurationDetailsViewModel_HiltModules {
  private DietConfigurationDetailsViewModel_HiltModules() {
  }

  /**
   * This module is used to multi-bind {@link DietConfigurationDetailsViewModel} into the map of {@link ViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the one in KeyModule, or the view model cannot be found in the
     * map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("pl.garrofen.feature.dietconfigurationdetails.ui.DietConfigurationDetailsViewModel")
    public abstract ViewModel binds(DietConfigurationDetailsViewModel vm);
  }

  /**
   * This module provides a key for the {@link DietConfigurationDetailsViewModel} in the map of key to ViewModel class
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to a set of view model keys; the same value is used as the map key in
     * BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "pl.garrofen.feature.dietconfigurationdetails.ui.DietConfigurationDetailsViewModel";
    }
  }
}
