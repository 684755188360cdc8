/*
 * Supplies DietInfoHelperFeature to Dagger: get() pulls AppPreferences from the injected provider
 * and hands it to MainModule.INSTANCE. The provider is consulted on each get(), and each create()
 * call yields a separate factory around the given provider.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;

public final class MainModule_ProvidesDietInfoHelperFeatureFactory
    implements Factory<DietInfoHelperFeature> {
  /**
   * Not resolved at construction; it is resolved on each get() call.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public MainModule_ProvidesDietInfoHelperFeatureFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DietInfoHelperFeature get() {
    return providesDietInfoHelperFeature(appPreferencesProvider.get());
  }

  public static MainModule_ProvidesDietInfoHelperFeatureFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new MainModule_ProvidesDietInfoHelperFeatureFactory(appPreferencesProvider);
  }

  public static DietInfoHelperFeature providesDietInfoHelperFeature(
      AppPreferences appPreferences) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesDietInfoHelperFeature(appPreferences));
  }
}
