/*
 * Produces the CancelDeliveryFeature: the options map from the injected provider goes to
 * FlavorModule.INSTANCE, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.canceldelivery.CancelDeliveryFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesCancelDeliveryFeatureFactory implements Factory<CancelDeliveryFeature> {
  private final Provider<Map<String, CancelDeliveryFeature>> optionsProvider;

  public FlavorModule_ProvidesCancelDeliveryFeatureFactory(
      Provider<Map<String, CancelDeliveryFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Nothing is cached here; each call fetches the map and asks the module again.
  @Override
  public CancelDeliveryFeature get() {
    return providesCancelDeliveryFeature(optionsProvider.get());
  }

  // Same as calling the constructor with the given provider.
  public static FlavorModule_ProvidesCancelDeliveryFeatureFactory create(
      Provider<Map<String, CancelDeliveryFeature>> optionsProvider) {
    return new FlavorModule_ProvidesCancelDeliveryFeatureFactory(optionsProvider);
  }

  // Static path that lets callers pass a map directly, bypassing the provider.
  public static CancelDeliveryFeature providesCancelDeliveryFeature(
      Map<String, CancelDeliveryFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesCancelDeliveryFeature(options));
  }
}
