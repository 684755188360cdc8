/*
 * Supplies SpinnerHelperFeature objects to Dagger: each get call pulls a StyleProvider from the
 * injected provider and hands it to MainModule.INSTANCE, with no caching between calls.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.utils.SpinnerHelperFeature;

public final class MainModule_ProvidesSpinnerHelperFeatureFactory implements Factory<SpinnerHelperFeature> {
  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvidesSpinnerHelperFeatureFactory(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public SpinnerHelperFeature get() {
    return providesSpinnerHelperFeature(styleProvider.get());
  }

  public static MainModule_ProvidesSpinnerHelperFeatureFactory create(
      Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesSpinnerHelperFeatureFactory(styleProvider);
  }

  public static SpinnerHelperFeature providesSpinnerHelperFeature(StyleProvider styleProvider) {
    // A null return from the module method throws here instead of being handed on, and get goes
    // through this same check.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesSpinnerHelperFeature(styleProvider));
  }
}
