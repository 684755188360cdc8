/*
 * Supplies an AppPreferencesFeature for injection: get() takes the String-keyed options map from
 * its provider and passes it to FlavorModule.INSTANCE, whose result is null-checked before being
 * returned.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.sharedpreferences.AppPreferencesFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesAppPreferencesFeatureFactory implements Factory<AppPreferencesFeature> {
  // Queried again on every get(), so this factory keeps no copy of the map.
  private final Provider<Map<String, AppPreferencesFeature>> optionsProvider;

  public FlavorModule_ProvidesAppPreferencesFeatureFactory(
      Provider<Map<String, AppPreferencesFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public AppPreferencesFeature get() {
    return providesAppPreferencesFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesAppPreferencesFeatureFactory create(
      Provider<Map<String, AppPreferencesFeature>> optionsProvider) {
    return new FlavorModule_ProvidesAppPreferencesFeatureFactory(optionsProvider);
  }

  // Usable without a factory instance; a null result from the module raises NullPointerException
  // instead of being returned.
  public static AppPreferencesFeature providesAppPreferencesFeature(
      Map<String, AppPreferencesFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesAppPreferencesFeature(options));
  }
}
