/*
 * Supplies the LoginChooseCateringFragmentViewModel key string from KeyModule as a Dagger Factory.
 * The factory is stateless, so create() hands out one shared instance.
 */
package pl.garrofen.feature.login.ui.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginChooseCateringFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginChooseCateringFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if KeyModule.provide() returns null, rather than letting a null key reach
    // the key set.
    return Preconditions.checkNotNullFromProvides(LoginChooseCateringFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE lazily and thread-safely the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final LoginChooseCateringFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginChooseCateringFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
