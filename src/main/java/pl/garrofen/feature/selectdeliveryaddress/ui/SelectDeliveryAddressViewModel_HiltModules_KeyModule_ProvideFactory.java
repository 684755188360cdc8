/*
 * Supplies the view model's class-name key through Dagger's Factory interface. It uses one shared
 * instance, kept in a nested holder class that the JVM loads only on first use.
 */
package pl.garrofen.feature.selectdeliveryaddress.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returned null, because a @Provides method is not allowed to
    // yield null here.
    return Preconditions.checkNotNullFromProvides(SelectDeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
