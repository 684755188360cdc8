/*
 * Supplies the ChooseDeliveryAddressStore from
 * ApplicationModule.providesChooseDeliveryAddressStore. The factory stores only the module. get()
 * forwards it to the static method, which calls the module and rejects null with a
 * NullPointerException.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.chooseadeliveryaddress.ChooseDeliveryAddressStore;

public final class ApplicationModule_ProvidesChooseDeliveryAddressStoreFactory implements Factory<ChooseDeliveryAddressStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesChooseDeliveryAddressStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChooseDeliveryAddressStore get() {
    // Every get() calls the module again, and this factory does not hold on to the store.
    return providesChooseDeliveryAddressStore(module);
  }

  public static ApplicationModule_ProvidesChooseDeliveryAddressStoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesChooseDeliveryAddressStoreFactory(module);
  }

  public static ChooseDeliveryAddressStore providesChooseDeliveryAddressStore(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesChooseDeliveryAddressStore());
  }
}
