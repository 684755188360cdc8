/*
 * Dagger factory for KeyModule's class-name key, kept as one shared instance that create always
 * returns. get and provide both delegate to KeyModule.provide and check that the result is not
 * null.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseADietDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseADietDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseADietDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds the instance once, the first time create touches this holder.
   */
  private static final class InstanceHolder {
    private static final ChooseADietDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseADietDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
