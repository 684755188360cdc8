/*
 * Resolves the ChooseADietFeature by handing the String-keyed map from optionsProvider to
 * FlavorModule.INSTANCE and returning its answer once it passes a null check.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.chooseadiet.ChooseADietFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesChooseADietFeatureFactory implements Factory<ChooseADietFeature> {
  // Source of the options map; not read until get() runs.
  private final Provider<Map<String, ChooseADietFeature>> optionsProvider;

  public FlavorModule_ProvidesChooseADietFeatureFactory(
      Provider<Map<String, ChooseADietFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Each call reads optionsProvider anew and repeats the module lookup.
  @Override
  public ChooseADietFeature get() {
    return providesChooseADietFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesChooseADietFeatureFactory create(
      Provider<Map<String, ChooseADietFeature>> optionsProvider) {
    return new FlavorModule_ProvidesChooseADietFeatureFactory(optionsProvider);
  }

  // A null from providesChooseADietFeature ends in NullPointerException from
  // checkNotNullFromProvides rather than a null result.
  public static ChooseADietFeature providesChooseADietFeature(
      Map<String, ChooseADietFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesChooseADietFeature(options));
  }
}
