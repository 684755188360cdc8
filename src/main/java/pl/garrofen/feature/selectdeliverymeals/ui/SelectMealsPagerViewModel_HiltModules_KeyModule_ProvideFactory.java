/*
 * Supplies the key string from KeyModule.provide to the injection graph through one shared,
 * stateless factory instance.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMealsPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectMealsPagerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The nested holder class creates the single instance on first use, and every create() call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; here provide() returns a
    // constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(SelectMealsPagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectMealsPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectMealsPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
