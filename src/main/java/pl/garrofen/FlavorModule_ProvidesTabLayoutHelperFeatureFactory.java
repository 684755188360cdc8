/*
 * Supplies the TabLayoutHelperFeature binding. It keeps a provider of the string-keyed options
 * map; get() resolves the map and passes it to
 * FlavorModule.INSTANCE.providesTabLayoutHelperFeature, whose result it returns.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.utils.TabLayoutHelperFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesTabLayoutHelperFeatureFactory implements Factory<TabLayoutHelperFeature> {
  private final Provider<Map<String, TabLayoutHelperFeature>> optionsProvider;

  public FlavorModule_ProvidesTabLayoutHelperFeatureFactory(
      Provider<Map<String, TabLayoutHelperFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public TabLayoutHelperFeature get() {
    return providesTabLayoutHelperFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesTabLayoutHelperFeatureFactory create(
      Provider<Map<String, TabLayoutHelperFeature>> optionsProvider) {
    return new FlavorModule_ProvidesTabLayoutHelperFeatureFactory(optionsProvider);
  }

  public static TabLayoutHelperFeature providesTabLayoutHelperFeature(
      Map<String, TabLayoutHelperFeature> options) {
    // A null from the module throws NullPointerException here, so callers never receive a null
    // TabLayoutHelperFeature.
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesTabLayoutHelperFeature(options));
  }
}
