/*
 * Supplies OrderSummaryFeature to Dagger from MainModule.INSTANCE with no dependencies. The
 * stateless factory is shared through a lazily initialized holder.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.ordersummary.OrderSummaryFeature;

public final class MainModule_ProvidesOrderSummaryFeatureFactory
    implements Factory<OrderSummaryFeature> {
  @Override
  public OrderSummaryFeature get() {
    // Each call goes back to the module; this factory stores no result.
    return providesOrderSummaryFeature();
  }

  public static MainModule_ProvidesOrderSummaryFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderSummaryFeature providesOrderSummaryFeature() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesOrderSummaryFeature());
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvidesOrderSummaryFeatureFactory INSTANCE =
        new MainModule_ProvidesOrderSummaryFeatureFactory();
  }
}
