/*
 * Delivers a DietDetailsFeature: the options map reaches FlavorModule.INSTANCE through get(), and
 * the returned feature passes a null check before it is handed back.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesDietDetailsFeatureFactory implements Factory<DietDetailsFeature> {
  // The only state; final, and set once by the constructor.
  private final Provider<Map<String, DietDetailsFeature>> optionsProvider;

  public FlavorModule_ProvidesDietDetailsFeatureFactory(
      Provider<Map<String, DietDetailsFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Each call repeats the provider read and module call; nothing is stored in between.
  @Override
  public DietDetailsFeature get() {
    return providesDietDetailsFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesDietDetailsFeatureFactory create(
      Provider<Map<String, DietDetailsFeature>> optionsProvider) {
    return new FlavorModule_ProvidesDietDetailsFeatureFactory(optionsProvider);
  }

  // Shared by get() and external callers; a null from the module becomes a NullPointerException.
  public static DietDetailsFeature providesDietDetailsFeature(
      Map<String, DietDetailsFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesDietDetailsFeature(options));
  }
}
