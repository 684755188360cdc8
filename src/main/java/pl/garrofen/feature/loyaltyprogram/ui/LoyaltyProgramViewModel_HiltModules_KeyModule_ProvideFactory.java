/*
 * Wraps KeyModule.provide() as a Dagger Factory, so that the view-model key string can be
 * requested like any other dependency. provide() fails through checkNotNullFromProvides if the
 * module returns null.
 */
package pl.garrofen.feature.loyaltyprogram.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory keeps no state, so create() returns this one shared instance. The JVM builds it
   * when the holder class is first used.
   */
  private static final class InstanceHolder {
    private static final LoyaltyProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
