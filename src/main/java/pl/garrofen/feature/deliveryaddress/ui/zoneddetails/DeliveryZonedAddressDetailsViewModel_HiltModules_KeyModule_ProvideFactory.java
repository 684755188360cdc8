/*
 * Supplies the view model's key string to the graph by calling KeyModule.provide and rejecting a
 * null result through checkNotNullFromProvides. create returns one shared factory held in a nested
 * holder class, which the JVM initializes lazily on first access.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryZonedAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryZonedAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryZonedAddressDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryZonedAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryZonedAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
