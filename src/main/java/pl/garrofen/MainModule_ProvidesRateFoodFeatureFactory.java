/*
 * Supplies RateFoodFeature to Dagger, passing the StyleProvider from the injected provider into
 * MainModule.INSTANCE. The provider is resolved on every get(), and each create() call returns a
 * new factory.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.ratefood.RateFoodFeature;

public final class MainModule_ProvidesRateFoodFeatureFactory
    implements Factory<RateFoodFeature> {
  /**
   * A Provider of StyleProvider, not resolved until get() runs.
   */
  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvidesRateFoodFeatureFactory(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public RateFoodFeature get() {
    return providesRateFoodFeature(styleProvider.get());
  }

  public static MainModule_ProvidesRateFoodFeatureFactory create(
      Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesRateFoodFeatureFactory(styleProvider);
  }

  public static RateFoodFeature providesRateFoodFeature(StyleProvider styleProvider) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesRateFoodFeature(styleProvider));
  }
}
