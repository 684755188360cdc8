/*
 * Supplies the SpinnerHelperFeature binding. It holds only a provider of the string-keyed options
 * map; each get() asks that provider for the map and hands it to
 * FlavorModule.INSTANCE.providesSpinnerHelperFeature.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.utils.SpinnerHelperFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesSpinnerHelperFeatureFactory implements Factory<SpinnerHelperFeature> {
  private final Provider<Map<String, SpinnerHelperFeature>> optionsProvider;

  public FlavorModule_ProvidesSpinnerHelperFeatureFactory(
      Provider<Map<String, SpinnerHelperFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public SpinnerHelperFeature get() {
    // The map is taken from the provider here, not in the constructor, so the options are only
    // built when a SpinnerHelperFeature is asked for.
    return providesSpinnerHelperFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesSpinnerHelperFeatureFactory create(
      Provider<Map<String, SpinnerHelperFeature>> optionsProvider) {
    return new FlavorModule_ProvidesSpinnerHelperFeatureFactory(optionsProvider);
  }

  public static SpinnerHelperFeature providesSpinnerHelperFeature(
      Map<String, SpinnerHelperFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesSpinnerHelperFeature(options));
  }
}
