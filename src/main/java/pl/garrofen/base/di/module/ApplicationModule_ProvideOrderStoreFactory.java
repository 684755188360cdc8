/*
 * Supplies the OrderStore by calling ApplicationModule.provideOrderStore. get() and the static
 * provideOrderStore share that single path, and the module is the only state.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.common.order.OrderStore;

public final class ApplicationModule_ProvideOrderStoreFactory implements Factory<OrderStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOrderStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OrderStore get() {
    return provideOrderStore(module);
  }

  public static ApplicationModule_ProvideOrderStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOrderStoreFactory(module);
  }

  public static OrderStore provideOrderStore(ApplicationModule instance) {
    // Rejects a null OrderStore from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderStore());
  }
}
