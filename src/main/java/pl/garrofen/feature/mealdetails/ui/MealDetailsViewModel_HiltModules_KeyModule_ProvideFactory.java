/*
 * Supplies the MealDetailsViewModel key string as a Dagger Factory. create returns one shared
 * instance held in a holder class. Both get and the static provide delegate to KeyModule.provide
 * and pass its result through checkNotNullFromProvides, so a null result fails immediately.
 */
package pl.garrofen.feature.mealdetails.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MealDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
