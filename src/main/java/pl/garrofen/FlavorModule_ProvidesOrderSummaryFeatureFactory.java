/*
 * Produces OrderSummaryFeature: the provider's String-keyed map is passed to
 * FlavorModule.INSTANCE, whose result is returned only when non-null.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.ordersummary.OrderSummaryFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesOrderSummaryFeatureFactory implements Factory<OrderSummaryFeature> {
  private final Provider<Map<String, OrderSummaryFeature>> optionsProvider;

  public FlavorModule_ProvidesOrderSummaryFeatureFactory(
      Provider<Map<String, OrderSummaryFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Provider read and module call both happen per call; nothing is cached.
  @Override
  public OrderSummaryFeature get() {
    return providesOrderSummaryFeature(optionsProvider.get());
  }

  // Same as the constructor; the provider stays unread until get().
  public static FlavorModule_ProvidesOrderSummaryFeatureFactory create(
      Provider<Map<String, OrderSummaryFeature>> optionsProvider) {
    return new FlavorModule_ProvidesOrderSummaryFeatureFactory(optionsProvider);
  }

  // Shared by get() and direct callers; null from the module throws NullPointerException.
  public static OrderSummaryFeature providesOrderSummaryFeature(
      Map<String, OrderSummaryFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesOrderSummaryFeature(options));
  }
}
