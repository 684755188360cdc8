/*
 * Supplies the view model's key string through a single shared factory object.
 */
package pl.garrofen.feature.mydiet.ui.home.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDietViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyDietViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide and throws NullPointerException if the result is null. The
   * shown provide returns a constant, so the check passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyDietViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyDietViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDietViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
