/*
 * Supplies the view model key string through one shared factory. create returns a single instance
 * held in a nested class, which is initialized the first time it is used. provide passes
 * KeyModule's value through Preconditions.checkNotNullFromProvides, which rejects a null result.
 */
package pl.garrofen.feature.chooseadiet.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseADietViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseADietViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseADietViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseADietViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseADietViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
