/*
 * Resolves an AlaCarteSelectionFeature from a provided map of String-keyed options, letting
 * FlavorModule.INSTANCE turn the full map into one feature. get() defers to the static method,
 * which callers can also invoke directly with a map they already hold, without going through the
 * provider.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature;

public final class FlavorModule_ProvidesAlaCarteSelectionFeatureFactory implements Factory<AlaCarteSelectionFeature> {
  private final Provider<Map<String, AlaCarteSelectionFeature>> optionsProvider;

  public FlavorModule_ProvidesAlaCarteSelectionFeatureFactory(
      Provider<Map<String, AlaCarteSelectionFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public AlaCarteSelectionFeature get() {
    return providesAlaCarteSelectionFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesAlaCarteSelectionFeatureFactory create(
      Provider<Map<String, AlaCarteSelectionFeature>> optionsProvider) {
    return new FlavorModule_ProvidesAlaCarteSelectionFeatureFactory(optionsProvider);
  }

  public static AlaCarteSelectionFeature providesAlaCarteSelectionFeature(
      Map<String, AlaCarteSelectionFeature> options) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null feature from this path.
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesAlaCarteSelectionFeature(options));
  }
}
