/*
 * Supplies MenuPreviewMealFeature to Dagger: get() takes a StyleProvider from the injected
 * provider and passes it to MainModule.INSTANCE. Each create() call wraps the given provider in a
 * new factory, and no built feature is kept.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature;

public final class MainModule_ProvidesMenuPreviewMealFeatureFactory
    implements Factory<MenuPreviewMealFeature> {
  /**
   * Resolving the StyleProvider is put off until each get() call.
   */
  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvidesMenuPreviewMealFeatureFactory(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public MenuPreviewMealFeature get() {
    return providesMenuPreviewMealFeature(styleProvider.get());
  }

  public static MainModule_ProvidesMenuPreviewMealFeatureFactory create(
      Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesMenuPreviewMealFeatureFactory(styleProvider);
  }

  public static MenuPreviewMealFeature providesMenuPreviewMealFeature(StyleProvider styleProvider) {
    // Can be called without a factory instance; a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesMenuPreviewMealFeature(styleProvider));
  }
}
