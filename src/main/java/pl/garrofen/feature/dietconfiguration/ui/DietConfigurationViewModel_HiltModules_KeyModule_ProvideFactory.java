/*
 * Exposes the string returned by DietConfigurationViewModel_HiltModules.KeyModule.provide as a
 * Dagger Factory, reachable through the instance method get or the static provide, both ending in
 * the same call.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DietConfigurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DietConfigurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DietConfigurationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory; the holder class is initialized on the first call to create,
   * and because the factory keeps no state one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final DietConfigurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DietConfigurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
