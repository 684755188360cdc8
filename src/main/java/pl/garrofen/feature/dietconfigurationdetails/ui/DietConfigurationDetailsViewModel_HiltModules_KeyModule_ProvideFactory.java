/*
 * Exposes the key that KeyModule.provide returns, the fully qualified class name of
 * DietConfigurationDetailsViewModel, as a Dagger Factory for the Hilt view model key set. create
 * returns one shared stateless instance.
 */
package pl.garrofen.feature.dietconfigurationdetails.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DietConfigurationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DietConfigurationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; here it returns a
    // constant string literal.
    return Preconditions.checkNotNullFromProvides(DietConfigurationDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DietConfigurationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DietConfigurationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
