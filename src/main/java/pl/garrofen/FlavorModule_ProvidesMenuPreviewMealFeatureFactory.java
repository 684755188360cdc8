/*
 * Provides MenuPreviewMealFeature for injection by giving FlavorModule.INSTANCE the map obtained
 * from optionsProvider and passing on its result once it is known to be non-null.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesMenuPreviewMealFeatureFactory implements Factory<MenuPreviewMealFeature> {
  // Sole field; final, assigned once, and queried lazily from get().
  private final Provider<Map<String, MenuPreviewMealFeature>> optionsProvider;

  public FlavorModule_ProvidesMenuPreviewMealFeatureFactory(
      Provider<Map<String, MenuPreviewMealFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Repeats the provider read and module lookup each time it is invoked.
  @Override
  public MenuPreviewMealFeature get() {
    return providesMenuPreviewMealFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesMenuPreviewMealFeatureFactory create(
      Provider<Map<String, MenuPreviewMealFeature>> optionsProvider) {
    return new FlavorModule_ProvidesMenuPreviewMealFeatureFactory(optionsProvider);
  }

  // A null return from the module throws NullPointerException rather than reaching the caller.
  public static MenuPreviewMealFeature providesMenuPreviewMealFeature(
      Map<String, MenuPreviewMealFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesMenuPreviewMealFeature(options));
  }
}
