/*
 * Produces a DietConfigurationFeature. get() pulls a String-keyed map of DietConfigurationFeature
 * options from its provider and forwards it through the static method to FlavorModule.INSTANCE,
 * whose return value is null-checked before being handed back.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature;

public final class FlavorModule_ProvidesDietConfigurationFeatureFactory implements Factory<DietConfigurationFeature> {
  private final Provider<Map<String, DietConfigurationFeature>> optionsProvider;

  public FlavorModule_ProvidesDietConfigurationFeatureFactory(
      Provider<Map<String, DietConfigurationFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public DietConfigurationFeature get() {
    return providesDietConfigurationFeature(optionsProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; each call wraps the given provider in a fresh
   * instance rather than reusing one.
   */
  public static FlavorModule_ProvidesDietConfigurationFeatureFactory create(
      Provider<Map<String, DietConfigurationFeature>> optionsProvider) {
    return new FlavorModule_ProvidesDietConfigurationFeatureFactory(optionsProvider);
  }

  public static DietConfigurationFeature providesDietConfigurationFeature(
      Map<String, DietConfigurationFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesDietConfigurationFeature(options));
  }
}
