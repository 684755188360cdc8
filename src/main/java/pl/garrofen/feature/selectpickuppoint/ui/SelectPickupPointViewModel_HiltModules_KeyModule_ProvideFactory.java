/*
 * Exposes KeyModule.provide to Dagger as a factory for the view model's key string; one shared
 * instance serves every request because it holds no state.
 */
package pl.garrofen.feature.selectpickuppoint.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPickupPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPickupPointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // result here may not be null.
    return Preconditions.checkNotNullFromProvides(SelectPickupPointViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectPickupPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPickupPointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
