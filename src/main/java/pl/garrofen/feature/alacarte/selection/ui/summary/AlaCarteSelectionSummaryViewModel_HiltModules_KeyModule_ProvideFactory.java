/*
 * Exposes KeyModule's view model key as a Dagger factory. Because the factory holds no state,
 * create returns one lazily created shared instance.
 */
package pl.garrofen.feature.alacarte.selection.ui.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlaCarteSelectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlaCarteSelectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(AlaCarteSelectionSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is created on the first call to create(), and class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AlaCarteSelectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlaCarteSelectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
