/*
 * Supplies the view model key string from KeyModule through one shared factory instance held in a
 * nested class. provide wraps the module call in a not-null check, so a null key fails at once
 * instead of entering the key set.
 */
package pl.garrofen.feature.changelogintoemail.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so create returns the same
   * factory every time without locking.
   */
  private static final class InstanceHolder {
    private static final ChangeLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
