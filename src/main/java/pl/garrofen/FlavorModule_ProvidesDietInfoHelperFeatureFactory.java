/*
 * Obtains the DietInfoHelperFeature by feeding the provider's String-keyed map to
 * FlavorModule.INSTANCE and returning the result only if it is non-null.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.utils.DietInfoHelperFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesDietInfoHelperFeatureFactory implements Factory<DietInfoHelperFeature> {
  // Final and set once; the factory holds no other state.
  private final Provider<Map<String, DietInfoHelperFeature>> optionsProvider;

  public FlavorModule_ProvidesDietInfoHelperFeatureFactory(
      Provider<Map<String, DietInfoHelperFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Calls optionsProvider.get() every time, then routes through the static method below.
  @Override
  public DietInfoHelperFeature get() {
    return providesDietInfoHelperFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesDietInfoHelperFeatureFactory create(
      Provider<Map<String, DietInfoHelperFeature>> optionsProvider) {
    return new FlavorModule_ProvidesDietInfoHelperFeatureFactory(optionsProvider);
  }

  // Any null coming back from the module surfaces as NullPointerException here, not at the
  // injection site.
  public static DietInfoHelperFeature providesDietInfoHelperFeature(
      Map<String, DietInfoHelperFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesDietInfoHelperFeature(options));
  }
}
