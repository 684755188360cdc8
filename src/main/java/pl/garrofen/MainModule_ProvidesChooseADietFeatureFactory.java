/*
 * Supplies ChooseADietFeature to Dagger by delegating to MainModule.INSTANCE. The factory has no
 * fields, so one shared instance serves all callers.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.chooseadiet.ChooseADietFeature;

public final class MainModule_ProvidesChooseADietFeatureFactory
    implements Factory<ChooseADietFeature> {
  @Override
  public ChooseADietFeature get() {
    return providesChooseADietFeature();
  }

  public static MainModule_ProvidesChooseADietFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseADietFeature providesChooseADietFeature() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesChooseADietFeature());
  }

  /**
   * The JVM initializes this holder on the first call to create(), so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesChooseADietFeatureFactory INSTANCE =
        new MainModule_ProvidesChooseADietFeatureFactory();
  }
}
