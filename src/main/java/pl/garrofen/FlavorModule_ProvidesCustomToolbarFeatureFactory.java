/*
 * Builds the CustomToolbarFeature dependency: the map from optionsProvider is given to
 * FlavorModule.INSTANCE, and whatever it returns must be non-null or a NullPointerException
 * follows.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.base.ui.view.CustomToolbarFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesCustomToolbarFeatureFactory implements Factory<CustomToolbarFeature> {
  // Injected source of the options; fetched per get(), never at construction.
  private final Provider<Map<String, CustomToolbarFeature>> optionsProvider;

  public FlavorModule_ProvidesCustomToolbarFeatureFactory(
      Provider<Map<String, CustomToolbarFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public CustomToolbarFeature get() {
    return providesCustomToolbarFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesCustomToolbarFeatureFactory create(
      Provider<Map<String, CustomToolbarFeature>> optionsProvider) {
    return new FlavorModule_ProvidesCustomToolbarFeatureFactory(optionsProvider);
  }

  // Can be called with any map, including an empty one; what comes back then is decided inside
  // FlavorModule.
  public static CustomToolbarFeature providesCustomToolbarFeature(
      Map<String, CustomToolbarFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesCustomToolbarFeature(options));
  }
}
