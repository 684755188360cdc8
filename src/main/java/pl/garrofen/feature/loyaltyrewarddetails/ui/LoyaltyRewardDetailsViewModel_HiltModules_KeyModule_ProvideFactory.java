/*
 * Supplies the view model's key string from KeyModule.provide as a Dagger Factory, with one shared
 * instance.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; KeyModule.provide returns a
    // string literal, so that check passes here.
    return Preconditions.checkNotNullFromProvides(LoyaltyRewardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltyRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
