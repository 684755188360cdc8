/*
 * Exposes the KeyModule's view-model key as a Dagger Factory of String. create returns one shared
 * factory instance, and both get and provide yield the same class-name string on every call.
 */
package pl.garrofen.feature.choosecaloric.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCaloricViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseCaloricViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; here the
    // module returns a string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ChooseCaloricViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single factory is built the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ChooseCaloricViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCaloricViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
