/*
 * Supplies TabLayoutHelperFeature objects from MainModule.INSTANCE with no inputs, so the factory
 * holds no state and one shared instance is returned by create.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.utils.TabLayoutHelperFeature;

public final class MainModule_ProvidesTabLayoutHelperFeatureFactory implements Factory<TabLayoutHelperFeature> {
  @Override
  public TabLayoutHelperFeature get() {
    return providesTabLayoutHelperFeature();
  }

  public static MainModule_ProvidesTabLayoutHelperFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabLayoutHelperFeature providesTabLayoutHelperFeature() {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesTabLayoutHelperFeature());
  }

  /**
   * The holder class defers building that shared factory until create first reads it, and class
   * initialization sets it up only once.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesTabLayoutHelperFeatureFactory INSTANCE = new MainModule_ProvidesTabLayoutHelperFeatureFactory();
  }
}
