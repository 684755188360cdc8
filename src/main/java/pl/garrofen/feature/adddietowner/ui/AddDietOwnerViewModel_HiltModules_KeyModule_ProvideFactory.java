/*
 * Supplies the AddDietOwnerViewModel key string to Dagger by delegating to KeyModule.provide.
 * create returns one shared instance held in a holder class that is initialised on first access.
 * provide throws if the module returns null.
 */
package pl.garrofen.feature.adddietowner.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDietOwnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddDietOwnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddDietOwnerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddDietOwnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDietOwnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
