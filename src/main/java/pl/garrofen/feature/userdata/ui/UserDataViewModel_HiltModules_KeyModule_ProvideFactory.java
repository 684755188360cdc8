/*
 * Exposes the UserDataViewModel key string as a factory that forwards to KeyModule.provide and
 * uses Preconditions to fail on a null result. create returns one shared instance.
 */
package pl.garrofen.feature.userdata.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDataViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class is loaded only when create first reads INSTANCE, so the factory object is
  // built once, on first use.
  private static final class InstanceHolder {
    private static final UserDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
