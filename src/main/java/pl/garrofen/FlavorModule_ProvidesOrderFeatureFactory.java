/*
 * Builds an OrderFeature by reading a String-keyed map of OrderFeature options from its provider
 * and passing it to FlavorModule.INSTANCE.providesOrderFeature, then null-checking what comes
 * back.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import pl.garrofen.feature.order.OrderFeature;

public final class FlavorModule_ProvidesOrderFeatureFactory implements Factory<OrderFeature> {
  private final Provider<Map<String, OrderFeature>> optionsProvider;

  public FlavorModule_ProvidesOrderFeatureFactory(
      Provider<Map<String, OrderFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public OrderFeature get() {
    // The provider is queried on each call, so this factory adds no caching or scoping of its own.
    return providesOrderFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesOrderFeatureFactory create(
      Provider<Map<String, OrderFeature>> optionsProvider) {
    return new FlavorModule_ProvidesOrderFeatureFactory(optionsProvider);
  }

  public static OrderFeature providesOrderFeature(Map<String, OrderFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesOrderFeature(options));
  }
}
