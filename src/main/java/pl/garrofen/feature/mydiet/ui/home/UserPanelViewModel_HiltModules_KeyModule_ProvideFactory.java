/*
 * Serves KeyModule's key string through a Factory, and every caller of create shares a single
 * factory instance.
 */
package pl.garrofen.feature.mydiet.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPanelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPanelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class, and with it the factory, is created only on first use; later calls return
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key is never passed on.
    return Preconditions.checkNotNullFromProvides(UserPanelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserPanelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPanelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
