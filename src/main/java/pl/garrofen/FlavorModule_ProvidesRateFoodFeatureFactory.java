/*
 * Provides RateFoodFeature by delegating to FlavorModule.INSTANCE with the options map from its
 * provider and refusing a null result.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.ratefood.RateFoodFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesRateFoodFeatureFactory implements Factory<RateFoodFeature> {
  // Held unread until get() calls it.
  private final Provider<Map<String, RateFoodFeature>> optionsProvider;

  public FlavorModule_ProvidesRateFoodFeatureFactory(
      Provider<Map<String, RateFoodFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Fresh map and fresh module call each time; earlier results are not kept.
  @Override
  public RateFoodFeature get() {
    return providesRateFoodFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesRateFoodFeatureFactory create(
      Provider<Map<String, RateFoodFeature>> optionsProvider) {
    return new FlavorModule_ProvidesRateFoodFeatureFactory(optionsProvider);
  }

  // Static path taking the map directly; a null module result becomes NullPointerException.
  public static RateFoodFeature providesRateFoodFeature(Map<String, RateFoodFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesRateFoodFeature(options));
  }
}
