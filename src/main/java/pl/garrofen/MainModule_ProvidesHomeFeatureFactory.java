/*
 * Supplies HomeFeature to Dagger, built by MainModule.INSTANCE from the StyleProvider that the
 * injected provider yields. No result is cached, so each get() resolves the StyleProvider and
 * calls the module again.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.main.HomeFeature;

public final class MainModule_ProvidesHomeFeatureFactory implements Factory<HomeFeature> {
  /**
   * A javax.inject Provider wrapping StyleProvider; its get() is called only inside this factory's
   * get().
   */
  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvidesHomeFeatureFactory(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public HomeFeature get() {
    return providesHomeFeature(styleProvider.get());
  }

  public static MainModule_ProvidesHomeFeatureFactory create(
      Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesHomeFeatureFactory(styleProvider);
  }

  public static HomeFeature providesHomeFeature(StyleProvider styleProvider) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesHomeFeature(styleProvider));
  }
}
