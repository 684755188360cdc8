/*
 * Supplies MenuFeature to Dagger by delegating to MainModule.INSTANCE. The factory has no state,
 * so a single instance is shared.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.menu.MenuFeature;

public final class MainModule_ProvidesMenuFeatureFactory implements Factory<MenuFeature> {
  @Override
  public MenuFeature get() {
    return providesMenuFeature();
  }

  public static MainModule_ProvidesMenuFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuFeature providesMenuFeature() {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesMenuFeature());
  }

  /**
   * The JVM builds this instance once, when create() first touches the holder.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesMenuFeatureFactory INSTANCE =
        new MainModule_ProvidesMenuFeatureFactory();
  }
}
