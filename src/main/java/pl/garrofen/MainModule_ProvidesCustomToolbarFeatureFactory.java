/*
 * Supplies CustomToolbarFeature to Dagger from MainModule.INSTANCE. get() and the static method
 * share one path, and the stateless factory is a single shared instance.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.base.ui.view.CustomToolbarFeature;

public final class MainModule_ProvidesCustomToolbarFeatureFactory
    implements Factory<CustomToolbarFeature> {
  @Override
  public CustomToolbarFeature get() {
    return providesCustomToolbarFeature();
  }

  public static MainModule_ProvidesCustomToolbarFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomToolbarFeature providesCustomToolbarFeature() {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesCustomToolbarFeature());
  }

  /**
   * Initialized on the first call to create(), so the JVM builds the shared factory once, lazily.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesCustomToolbarFeatureFactory INSTANCE =
        new MainModule_ProvidesCustomToolbarFeatureFactory();
  }
}
