/*
 * Exposes the KeyModule string to Dagger through one shared factory; get() and provide() both end
 * in KeyModule.provide().
 */
package pl.garrofen.feature.mydiet.ui.home.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDietViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyDietViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(MyDietViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyDietViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDietViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
