/*
 * Provides HomeFeature by passing the map from optionsProvider to FlavorModule.INSTANCE and
 * null-checking what comes back.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.main.HomeFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesHomeFeatureFactory implements Factory<HomeFeature> {
  // Read on each get(); the constructor only stores it.
  private final Provider<Map<String, HomeFeature>> optionsProvider;

  public FlavorModule_ProvidesHomeFeatureFactory(
      Provider<Map<String, HomeFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // No memoization: every call repeats the lookup.
  @Override
  public HomeFeature get() {
    return providesHomeFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesHomeFeatureFactory create(
      Provider<Map<String, HomeFeature>> optionsProvider) {
    return new FlavorModule_ProvidesHomeFeatureFactory(optionsProvider);
  }

  // Throws NullPointerException from checkNotNullFromProvides when the module returns null for the
  // given map.
  public static HomeFeature providesHomeFeature(Map<String, HomeFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesHomeFeature(options));
  }
}
