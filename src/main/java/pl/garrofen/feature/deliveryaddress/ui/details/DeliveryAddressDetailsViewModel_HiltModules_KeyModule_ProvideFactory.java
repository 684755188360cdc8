/*
 * Supplies KeyModule's key string through one shared factory instance. create returns the instance
 * held in a nested holder class, which is created the first time the holder is used. provide
 * passes the key through a not-null check that throws if the value is null.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryAddressDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
