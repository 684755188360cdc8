/*
 * Supplies the KeyModule key string to Dagger through one shared factory object. get() and
 * provide() both call KeyModule.provide() and reject a null result.
 */
package pl.garrofen.feature.canceldelivery.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancelDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(CancelDeliveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create(), and Java class initialization
   * creates INSTANCE exactly once, so every caller shares the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final CancelDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
