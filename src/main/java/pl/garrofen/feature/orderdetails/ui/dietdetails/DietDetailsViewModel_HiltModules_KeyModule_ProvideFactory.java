/*
 * Supplies the key string from KeyModule.provide as a Dagger factory. create returns one shared
 * instance, held in a holder class that the JVM initializes on first access. provide throws if the
 * module ever returns null.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DietDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DietDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DietDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DietDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DietDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
