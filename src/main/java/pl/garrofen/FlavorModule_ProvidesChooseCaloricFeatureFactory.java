/*
 * Provides the ChooseCaloricFeature by passing the String-keyed options map to
 * FlavorModule.INSTANCE and returning its result once known to be non-null.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesChooseCaloricFeatureFactory implements Factory<ChooseCaloricFeature> {
  private final Provider<Map<String, ChooseCaloricFeature>> optionsProvider;

  public FlavorModule_ProvidesChooseCaloricFeatureFactory(
      Provider<Map<String, ChooseCaloricFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // One provider read and one module call per invocation; no instance is remembered between calls.
  @Override
  public ChooseCaloricFeature get() {
    return providesChooseCaloricFeature(optionsProvider.get());
  }

  // Equivalent to the constructor; the provider is kept unread until get().
  public static FlavorModule_ProvidesChooseCaloricFeatureFactory create(
      Provider<Map<String, ChooseCaloricFeature>> optionsProvider) {
    return new FlavorModule_ProvidesChooseCaloricFeatureFactory(optionsProvider);
  }

  // Throws NullPointerException if the module yields null, so callers never receive null from
  // here.
  public static ChooseCaloricFeature providesChooseCaloricFeature(
      Map<String, ChooseCaloricFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesChooseCaloricFeature(options));
  }
}
