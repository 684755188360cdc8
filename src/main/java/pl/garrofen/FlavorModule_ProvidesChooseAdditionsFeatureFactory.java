/*
 * Hands out a ChooseAdditionsFeature: get() fetches the options map, passes it to
 * FlavorModule.INSTANCE and refuses a null result by throwing NullPointerException.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesChooseAdditionsFeatureFactory implements Factory<ChooseAdditionsFeature> {
  // Stored as given; the constructor does not call it, so the map is first fetched inside get().
  private final Provider<Map<String, ChooseAdditionsFeature>> optionsProvider;

  public FlavorModule_ProvidesChooseAdditionsFeatureFactory(
      Provider<Map<String, ChooseAdditionsFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public ChooseAdditionsFeature get() {
    return providesChooseAdditionsFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesChooseAdditionsFeatureFactory create(
      Provider<Map<String, ChooseAdditionsFeature>> optionsProvider) {
    return new FlavorModule_ProvidesChooseAdditionsFeatureFactory(optionsProvider);
  }

  // Holds the shared logic so that get() and callers holding a map directly go through the same
  // null check.
  public static ChooseAdditionsFeature providesChooseAdditionsFeature(
      Map<String, ChooseAdditionsFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesChooseAdditionsFeature(options));
  }
}
