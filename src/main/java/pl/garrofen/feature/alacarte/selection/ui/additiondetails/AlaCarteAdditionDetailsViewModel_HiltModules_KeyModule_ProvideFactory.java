/*
 * Supplies the AlaCarteAdditionDetailsViewModel key string from KeyModule.provide() as a Dagger
 * Factory, checking that it is non-null on each call.
 */
package pl.garrofen.feature.alacarte.selection.ui.additiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlaCarteAdditionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlaCarteAdditionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; otherwise it passes the
    // string through unchanged.
    return Preconditions.checkNotNullFromProvides(AlaCarteAdditionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlaCarteAdditionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlaCarteAdditionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
