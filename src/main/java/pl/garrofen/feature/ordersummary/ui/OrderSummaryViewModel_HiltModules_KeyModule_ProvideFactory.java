/*
 * Exposes KeyModule's key string as a Dagger Factory and reuses a single shared factory instance.
 */
package pl.garrofen.feature.ordersummary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so a
   * null key never enters the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create call, which gives a lazily built singleton
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
