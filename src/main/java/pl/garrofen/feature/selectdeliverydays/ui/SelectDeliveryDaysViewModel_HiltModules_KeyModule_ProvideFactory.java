/*
 * Hands dependency injection the delivery-days view model's key string through one shared
 * Factory<String>. It forwards to KeyModule.provide and fails if that returns null.
 */
package pl.garrofen.feature.selectdeliverydays.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDeliveryDaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDeliveryDaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectDeliveryDaysViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create() is first called, so the single instance is built
   * lazily by class initialisation.
   */
  private static final class InstanceHolder {
    private static final SelectDeliveryDaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDeliveryDaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
