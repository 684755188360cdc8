/*
 * Supplies a MealsFeature from MainModule.INSTANCE, built from a StyleProvider obtained through an
 * injected Provider. Unlike the map-based variants, the module receives one StyleProvider rather
 * than a set of options.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menu.MealsFeature;

public final class MainModule_ProvideMealsFeatureFactory implements Factory<MealsFeature> {
  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvideMealsFeatureFactory(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public MealsFeature get() {
    return provideMealsFeature(styleProvider.get());
  }

  public static MainModule_ProvideMealsFeatureFactory create(
      Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvideMealsFeatureFactory(styleProvider);
  }

  public static MealsFeature provideMealsFeature(StyleProvider styleProvider) {
    // A null return from the module causes checkNotNullFromProvides to throw, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideMealsFeature(styleProvider));
  }
}
