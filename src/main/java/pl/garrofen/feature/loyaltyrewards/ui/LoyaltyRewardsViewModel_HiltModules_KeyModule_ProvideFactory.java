/*
 * Exposes KeyModule.provide as a Dagger factory of String, returning the view model's key string
 * on each get().
 */
package pl.garrofen.feature.loyaltyrewards.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyRewardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyRewardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is held in a nested holder class, which the JVM initializes lazily,
    // once, on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide ever returned null.
    return Preconditions.checkNotNullFromProvides(LoyaltyRewardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltyRewardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyRewardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
