/*
 * Supplies the key string from KeyModule.provide to the injection graph through one shared,
 * stateless factory instance.
 */
package pl.garrofen.feature.selectdietowner.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDietOwnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDietOwnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first use, and every create() call returns
    // that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; provide() returns a constant here, so the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(SelectDietOwnerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectDietOwnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDietOwnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
