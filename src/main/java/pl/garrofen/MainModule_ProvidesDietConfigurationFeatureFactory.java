/*
 * Produces a DietConfigurationFeature by asking MainModule.INSTANCE to combine an AppPreferences
 * with a StyleProvider, both taken from injected Providers at get() time. The result passes
 * through checkNotNullFromProvides, so a null from the module surfaces as an exception rather than
 * reaching the consumer.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class MainModule_ProvidesDietConfigurationFeatureFactory implements Factory<DietConfigurationFeature> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvidesDietConfigurationFeatureFactory(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public DietConfigurationFeature get() {
    // Preferences are fetched before the style provider because arguments are evaluated left to
    // right. Neither value is cached, so each get() asks both providers again.
    return providesDietConfigurationFeature(appPreferencesProvider.get(), styleProvider.get());
  }

  public static MainModule_ProvidesDietConfigurationFeatureFactory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesDietConfigurationFeatureFactory(appPreferencesProvider, styleProvider);
  }

  public static DietConfigurationFeature providesDietConfigurationFeature(
      AppPreferences appPreferences, StyleProvider styleProvider) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesDietConfigurationFeature(appPreferences, styleProvider));
  }
}
