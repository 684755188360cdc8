/*
 * Supplies ChooseCaloricFeature to Dagger by passing the AppPreferences from the injected provider
 * to MainModule.INSTANCE. The provider is read on every get(), and nothing is cached here, so each
 * call reaches the module method again.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class MainModule_ProvidesChooseCaloricFeatureFactory
    implements Factory<ChooseCaloricFeature> {
  /**
   * Held unresolved, so the preferences are obtained only when get() is called.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public MainModule_ProvidesChooseCaloricFeatureFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ChooseCaloricFeature get() {
    return providesChooseCaloricFeature(appPreferencesProvider.get());
  }

  public static MainModule_ProvidesChooseCaloricFeatureFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new MainModule_ProvidesChooseCaloricFeatureFactory(appPreferencesProvider);
  }

  public static ChooseCaloricFeature providesChooseCaloricFeature(AppPreferences appPreferences) {
    // Can be called without a factory instance; a null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesChooseCaloricFeature(appPreferences));
  }
}
