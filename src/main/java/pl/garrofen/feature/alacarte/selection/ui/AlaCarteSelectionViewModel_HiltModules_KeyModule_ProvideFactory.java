/*
 * Supplies the string returned by KeyModule.provide() of AlaCarteSelectionViewModel_HiltModules as
 * a Dagger Factory, checking that it is non-null on every get() or provide() call.
 */
package pl.garrofen.feature.alacarte.selection.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlaCarteSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlaCarteSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance, because the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlaCarteSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is first loaded when create() runs, so the single instance is built lazily on
   * first use.
   */
  private static final class InstanceHolder {
    private static final AlaCarteSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlaCarteSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
