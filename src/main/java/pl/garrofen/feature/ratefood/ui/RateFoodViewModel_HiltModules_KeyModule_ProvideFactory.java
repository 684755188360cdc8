/*
 * Provides the KeyModule string as a Dagger Factory, and create() hands out one shared instance
 * held by a nested holder class.
 */
package pl.garrofen.feature.ratefood.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateFoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateFoodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module method returns null; KeyModule.provide returns a
  // constant, so the check passes.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RateFoodViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only when create() first reads INSTANCE, which gives a single,
  // thread-safe instance without explicit locking.
  private static final class InstanceHolder {
    private static final RateFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
