/*
 * Provides the view model's key string to Dagger by delegating to KeyModule.provide and checking
 * the result for null. create returns one shared factory built lazily by its holder, and get and
 * provide return the same string on every call.
 */
package pl.garrofen.feature.deliveryaddress.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryAddressListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryAddressListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
