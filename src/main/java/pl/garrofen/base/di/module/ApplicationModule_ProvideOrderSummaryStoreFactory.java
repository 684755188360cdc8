/*
 * Makes an OrderSummaryStore available to the graph by calling
 * ApplicationModule.provideOrderSummaryStore. The factory stores only the module, and each get()
 * requests a store from it again.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.ordersummary.OrderSummaryStore;

public final class ApplicationModule_ProvideOrderSummaryStoreFactory implements Factory<OrderSummaryStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOrderSummaryStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OrderSummaryStore get() {
    return provideOrderSummaryStore(module);
  }

  public static ApplicationModule_ProvideOrderSummaryStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOrderSummaryStoreFactory(module);
  }

  public static OrderSummaryStore provideOrderSummaryStore(ApplicationModule instance) {
    // A null return from the module causes NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSummaryStore());
  }
}
