/*
 * Supplies MoreFeature by passing the options map to FlavorModule.INSTANCE and returning its
 * non-null result.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.more.ui.MoreFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesMoreFeatureFactory implements Factory<MoreFeature> {
  private final Provider<Map<String, MoreFeature>> optionsProvider;

  public FlavorModule_ProvidesMoreFeatureFactory(
      Provider<Map<String, MoreFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Every call reads the provider again; the factory keeps nothing between calls.
  @Override
  public MoreFeature get() {
    return providesMoreFeature(optionsProvider.get());
  }

  // Builds a factory around the provider without reading it.
  public static FlavorModule_ProvidesMoreFeatureFactory create(
      Provider<Map<String, MoreFeature>> optionsProvider) {
    return new FlavorModule_ProvidesMoreFeatureFactory(optionsProvider);
  }

  // Static entry used by get(); throws NullPointerException when the module returns null.
  public static MoreFeature providesMoreFeature(Map<String, MoreFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesMoreFeature(options));
  }
}
