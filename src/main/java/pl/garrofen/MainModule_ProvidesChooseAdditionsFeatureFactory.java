/*
 * Supplies ChooseAdditionsFeature to Dagger, built by MainModule.INSTANCE from an AppPreferences
 * fetched through the injected provider. Each get() asks the provider again and calls the module
 * again, because this factory keeps no result. Each create() call returns a new factory.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class MainModule_ProvidesChooseAdditionsFeatureFactory
    implements Factory<ChooseAdditionsFeature> {
  /**
   * Read only when get() runs, not when the factory is constructed.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public MainModule_ProvidesChooseAdditionsFeatureFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ChooseAdditionsFeature get() {
    return providesChooseAdditionsFeature(appPreferencesProvider.get());
  }

  public static MainModule_ProvidesChooseAdditionsFeatureFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new MainModule_ProvidesChooseAdditionsFeatureFactory(appPreferencesProvider);
  }

  public static ChooseAdditionsFeature providesChooseAdditionsFeature(
      AppPreferences appPreferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesChooseAdditionsFeature(appPreferences));
  }
}
