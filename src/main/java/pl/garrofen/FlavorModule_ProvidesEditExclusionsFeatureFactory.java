/*
 * Produces EditExclusionsFeature for injection: get() fetches the options map,
 * FlavorModule.INSTANCE returns the feature for it, and the result must be non-null or a
 * NullPointerException is thrown.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.exclusions.ui.EditExclusionsFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesEditExclusionsFeatureFactory implements Factory<EditExclusionsFeature> {
  private final Provider<Map<String, EditExclusionsFeature>> optionsProvider;

  public FlavorModule_ProvidesEditExclusionsFeatureFactory(
      Provider<Map<String, EditExclusionsFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // A fresh provider read and module call happen on every invocation.
  @Override
  public EditExclusionsFeature get() {
    return providesEditExclusionsFeature(optionsProvider.get());
  }

  // Wraps the given provider in a new factory, same as the public constructor.
  public static FlavorModule_ProvidesEditExclusionsFeatureFactory create(
      Provider<Map<String, EditExclusionsFeature>> optionsProvider) {
    return new FlavorModule_ProvidesEditExclusionsFeatureFactory(optionsProvider);
  }

  // Takes the map as-is, so other code can supply one without a provider.
  public static EditExclusionsFeature providesEditExclusionsFeature(
      Map<String, EditExclusionsFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesEditExclusionsFeature(options));
  }
}
