/*
 * Supplies MoreFeature to Dagger, built by MainModule.INSTANCE from a StyleProvider and an
 * AppPreferences. Both come from injected providers that are read on every get(), style first and
 * preferences second. Nothing is cached.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.more.ui.MoreFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class MainModule_ProvidesMoreFeatureFactory implements Factory<MoreFeature> {
  /**
   * Provider of StyleProvider; it supplies the first argument to the module method.
   */
  private final Provider<StyleProvider> styleProvider;

  /**
   * Provider of AppPreferences; it supplies the second argument to the module method.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public MainModule_ProvidesMoreFeatureFactory(Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MoreFeature get() {
    // Both providers are resolved before the module call, so a failure in either stops the feature
    // from being built.
    return providesMoreFeature(styleProvider.get(), appPreferencesProvider.get());
  }

  public static MainModule_ProvidesMoreFeatureFactory create(
      Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new MainModule_ProvidesMoreFeatureFactory(styleProvider, appPreferencesProvider);
  }

  public static MoreFeature providesMoreFeature(StyleProvider styleProvider,
      AppPreferences appPreferences) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesMoreFeature(styleProvider, appPreferences));
  }
}
