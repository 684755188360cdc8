/*
 * Supplies the AlaCarteMealDetailsViewModel key string from KeyModule.provide() as a Dagger
 * Factory, checking that it is non-null on each call.
 */
package pl.garrofen.feature.alacarte.selection.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlaCarteMealDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlaCarteMealDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlaCarteMealDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create() call, so the instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final AlaCarteMealDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlaCarteMealDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
