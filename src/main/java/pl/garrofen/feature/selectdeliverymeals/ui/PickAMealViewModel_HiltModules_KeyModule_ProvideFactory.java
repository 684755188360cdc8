/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the key after a not-null check that throws if the module yields null. create always returns one
 * lazily created shared instance.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickAMealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickAMealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickAMealViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickAMealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickAMealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
