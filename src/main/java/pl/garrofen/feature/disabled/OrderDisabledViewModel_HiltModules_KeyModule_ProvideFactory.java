/*
 * Supplies the key string from OrderDisabledViewModel_HiltModules.KeyModule as a Dagger Factory.
 * The class holds no state, so create returns one shared instance. That instance lives in a holder
 * class that is initialised on first use. provide checks the module's result for null before
 * returning it.
 */
package pl.garrofen.feature.disabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDisabledViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDisabledViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDisabledViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDisabledViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDisabledViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
