/*
 * Exposes KeyModule.provide() as a Dagger Factory, so that the LoyaltyReferralsViewModel key
 * string can be injected like any dependency. provide() fails through checkNotNullFromProvides on
 * a null result.
 */
package pl.garrofen.feature.loyaltyreferrals.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyReferralsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyReferralsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoyaltyReferralsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so create() returns this single shared instance. The JVM builds it
   * the first time the holder class is used.
   */
  private static final class InstanceHolder {
    private static final LoyaltyReferralsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyReferralsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
