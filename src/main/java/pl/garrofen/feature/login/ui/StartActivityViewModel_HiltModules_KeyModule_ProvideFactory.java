/*
 * Supplies the view model key string from KeyModule.provide and passes it through Dagger's
 * not-null check. create always returns the one shared factory.
 */
package pl.garrofen.feature.login.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class on the first call to create, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final StartActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
