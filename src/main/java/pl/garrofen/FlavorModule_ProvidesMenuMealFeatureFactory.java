/*
 * Hands out MenuMealFeature: the provider's String-keyed map goes to FlavorModule.INSTANCE and the
 * returned feature is null-checked before get() returns it.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.menu.MenuMealFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesMenuMealFeatureFactory implements Factory<MenuMealFeature> {
  private final Provider<Map<String, MenuMealFeature>> optionsProvider;

  public FlavorModule_ProvidesMenuMealFeatureFactory(
      Provider<Map<String, MenuMealFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Fetches the map and consults the module on every call; no result is cached here.
  @Override
  public MenuMealFeature get() {
    return providesMenuMealFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesMenuMealFeatureFactory create(
      Provider<Map<String, MenuMealFeature>> optionsProvider) {
    return new FlavorModule_ProvidesMenuMealFeatureFactory(optionsProvider);
  }

  // Static form that takes the map directly; null from the module ends in NullPointerException.
  public static MenuMealFeature providesMenuMealFeature(Map<String, MenuMealFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesMenuMealFeature(options));
  }
}
