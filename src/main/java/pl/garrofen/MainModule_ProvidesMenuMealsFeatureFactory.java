/*
 * Supplies MenuMealFeature to Dagger by handing the StyleProvider from the injected provider to
 * MainModule.INSTANCE.providesMenuMealsFeature. Nothing is cached, so every get() resolves the
 * StyleProvider afresh and calls the module again.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menu.MenuMealFeature;

public final class MainModule_ProvidesMenuMealsFeatureFactory
    implements Factory<MenuMealFeature> {
  /**
   * A Provider of StyleProvider, read only when get() runs.
   */
  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvidesMenuMealsFeatureFactory(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public MenuMealFeature get() {
    return providesMenuMealsFeature(styleProvider.get());
  }

  public static MainModule_ProvidesMenuMealsFeatureFactory create(
      Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesMenuMealsFeatureFactory(styleProvider);
  }

  public static MenuMealFeature providesMenuMealsFeature(StyleProvider styleProvider) {
    // NullPointerException is thrown on a null module result.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesMenuMealsFeature(styleProvider));
  }
}
