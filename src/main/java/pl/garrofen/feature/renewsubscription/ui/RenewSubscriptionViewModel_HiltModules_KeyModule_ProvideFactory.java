/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the module's key after a not-null check. create always hands back one shared instance.
 */
package pl.garrofen.feature.renewsubscription.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenewSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RenewSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the singleton is created
   * lazily and exactly once under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final RenewSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
