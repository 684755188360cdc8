/*
 * Hands dependency injection the select-delivery-meals view model's key string through one shared
 * Factory<String>. It calls KeyModule.provide and throws if the result is null.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDeliveryMealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDeliveryMealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectDeliveryMealsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads the first time create() is called, which builds the single factory
   * instance lazily.
   */
  private static final class InstanceHolder {
    private static final SelectDeliveryMealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDeliveryMealsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
