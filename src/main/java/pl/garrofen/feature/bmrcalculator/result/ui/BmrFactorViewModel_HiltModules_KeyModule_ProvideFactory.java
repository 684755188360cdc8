/*
 * Wraps KeyModule.provide as a Dagger Factory of String and shares one lazily created instance
 * through the holder class.
 */
package pl.garrofen.feature.bmrcalculator.result.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BmrFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BmrFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, because a value from a @Provides method
    // may not be null.
    return Preconditions.checkNotNullFromProvides(BmrFactorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BmrFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BmrFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
