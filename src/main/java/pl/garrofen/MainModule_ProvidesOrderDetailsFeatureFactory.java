/*
 * Supplies OrderDetailsFeature to Dagger by delegating to MainModule.INSTANCE. get() and the
 * static method take the same path, and create() hands back one shared factory.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeature;

public final class MainModule_ProvidesOrderDetailsFeatureFactory
    implements Factory<OrderDetailsFeature> {
  @Override
  public OrderDetailsFeature get() {
    return providesOrderDetailsFeature();
  }

  public static MainModule_ProvidesOrderDetailsFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsFeature providesOrderDetailsFeature() {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesOrderDetailsFeature());
  }

  /**
   * Initializing the holder on the first create() call constructs the factory exactly once.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesOrderDetailsFeatureFactory INSTANCE =
        new MainModule_ProvidesOrderDetailsFeatureFactory();
  }
}
