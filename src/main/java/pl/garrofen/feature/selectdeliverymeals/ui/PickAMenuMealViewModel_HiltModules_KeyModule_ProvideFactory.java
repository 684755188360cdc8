/*
 * Hands the key string from KeyModule.provide to Dagger as a Factory<String>. The factory holds no
 * state, so create always returns the single shared instance.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickAMenuMealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickAMenuMealViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key fails here and never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(PickAMenuMealViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first touches this holder, and JVM class initialization makes
   * that happen only once.
   */
  private static final class InstanceHolder {
    private static final PickAMenuMealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickAMenuMealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
