/*
 * Supplies the SurveySummaryViewModel key string as a Dagger factory. It forwards to
 * KeyModule.provide and uses Preconditions to reject a null result. create hands out one shared
 * instance, which the holder class creates on first use.
 */
package pl.garrofen.feature.surveys.summary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveySummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SurveySummaryViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class only once, when create first reads INSTANCE, so every
  // caller receives the same object.
  private static final class InstanceHolder {
    private static final SurveySummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveySummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
