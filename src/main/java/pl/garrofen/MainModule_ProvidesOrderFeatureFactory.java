/*
 * Supplies an OrderFeature from MainModule.INSTANCE with no dependencies, reusing one stateless
 * factory held in a lazily initialized nested class.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.order.OrderFeature;

public final class MainModule_ProvidesOrderFeatureFactory implements Factory<OrderFeature> {
  @Override
  public OrderFeature get() {
    return providesOrderFeature();
  }

  public static MainModule_ProvidesOrderFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderFeature providesOrderFeature() {
    // Each call asks the module again and throws if it returns null; whether the same OrderFeature
    // comes back depends on the module.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesOrderFeature());
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvidesOrderFeatureFactory INSTANCE = new MainModule_ProvidesOrderFeatureFactory();
  }
}
