/*
 * Supplies the view model's key string from KeyModule.provide to Dagger. A single shared factory
 * lives in a lazily initialized holder, and each get() calls provide() again.
 */
package pl.garrofen.feature.ordersummary.ui.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSummaryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderSummaryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a @Provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(OrderSummaryBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderSummaryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSummaryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
