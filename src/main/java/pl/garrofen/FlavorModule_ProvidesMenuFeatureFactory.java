/*
 * Resolves MenuFeature by delegating to FlavorModule.INSTANCE with the options map from the
 * injected provider; a null result is refused.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.menu.MenuFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesMenuFeatureFactory implements Factory<MenuFeature> {
  // Stored unresolved; the map is obtained only when get() runs.
  private final Provider<Map<String, MenuFeature>> optionsProvider;

  public FlavorModule_ProvidesMenuFeatureFactory(
      Provider<Map<String, MenuFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public MenuFeature get() {
    return providesMenuFeature(optionsProvider.get());
  }

  // Static counterpart to the constructor.
  public static FlavorModule_ProvidesMenuFeatureFactory create(
      Provider<Map<String, MenuFeature>> optionsProvider) {
    return new FlavorModule_ProvidesMenuFeatureFactory(optionsProvider);
  }

  // Returns the module's result unchanged if non-null, otherwise throws NullPointerException.
  public static MenuFeature providesMenuFeature(Map<String, MenuFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesMenuFeature(options));
  }
}
