/*
 * Creates an AlaCarteSelectionFeature from MainModule.INSTANCE using two inputs, AppPreferences
 * and StyleProvider, each fetched from its own Provider when get() runs. The static method lets
 * callers pass the two values directly, and its null check throws if the module returns null.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class MainModule_ProvidesAlaCarteSelectionFeatureFactory implements Factory<AlaCarteSelectionFeature> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StyleProvider> styleProvider;

  /**
   * Both providers are stored as given and are read only inside get().
   */
  public MainModule_ProvidesAlaCarteSelectionFeatureFactory(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public AlaCarteSelectionFeature get() {
    // Java evaluates arguments left to right, so appPreferencesProvider.get() always runs before
    // styleProvider.get(). Both values are fetched anew on every call.
    return providesAlaCarteSelectionFeature(appPreferencesProvider.get(), styleProvider.get());
  }

  public static MainModule_ProvidesAlaCarteSelectionFeatureFactory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesAlaCarteSelectionFeatureFactory(appPreferencesProvider, styleProvider);
  }

  public static AlaCarteSelectionFeature providesAlaCarteSelectionFeature(
      AppPreferences appPreferences, StyleProvider styleProvider) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesAlaCarteSelectionFeature(appPreferences, styleProvider));
  }
}
