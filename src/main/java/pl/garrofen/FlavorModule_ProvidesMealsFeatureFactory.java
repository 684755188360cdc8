/*
 * Turns a String-keyed map of MealsFeature options, fetched from a provider on every get(), into a
 * single MealsFeature through FlavorModule.INSTANCE, rejecting a null result with an exception.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import pl.garrofen.feature.menu.MealsFeature;

public final class FlavorModule_ProvidesMealsFeatureFactory implements Factory<MealsFeature> {
  private final Provider<Map<String, MealsFeature>> optionsProvider;

  public FlavorModule_ProvidesMealsFeatureFactory(
      Provider<Map<String, MealsFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public MealsFeature get() {
    return providesMealsFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesMealsFeatureFactory create(
      Provider<Map<String, MealsFeature>> optionsProvider) {
    return new FlavorModule_ProvidesMealsFeatureFactory(optionsProvider);
  }

  /**
   * Takes the map directly, so the module call can be made without any Provider; a null module
   * result throws instead of being returned.
   */
  public static MealsFeature providesMealsFeature(Map<String, MealsFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesMealsFeature(options));
  }
}
