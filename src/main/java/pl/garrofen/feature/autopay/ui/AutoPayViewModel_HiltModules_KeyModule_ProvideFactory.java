/*
 * Hands out, as a Dagger Factory of String, the value of
 * AutoPayViewModel_HiltModules.KeyModule.provide(), and checkNotNullFromProvides throws if it is
 * null. create() returns one shared instance.
 */
package pl.garrofen.feature.autopay.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AutoPayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first create() call, so the single instance is built lazily
   * and without locking.
   */
  private static final class InstanceHolder {
    private static final AutoPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
