/*
 * Supplies DeliveryTypeFeature to the graph by delegating to FlavorModule.INSTANCE with the
 * options map obtained from the injected provider, guarding the result against null.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesDeliveryTypeFeatureFactory implements Factory<DeliveryTypeFeature> {
  // Kept unresolved; calling get() on it is deferred until this factory's own get().
  private final Provider<Map<String, DeliveryTypeFeature>> optionsProvider;

  public FlavorModule_ProvidesDeliveryTypeFeatureFactory(
      Provider<Map<String, DeliveryTypeFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public DeliveryTypeFeature get() {
    return providesDeliveryTypeFeature(optionsProvider.get());
  }

  // Static equivalent of the constructor.
  public static FlavorModule_ProvidesDeliveryTypeFeatureFactory create(
      Provider<Map<String, DeliveryTypeFeature>> optionsProvider) {
    return new FlavorModule_ProvidesDeliveryTypeFeatureFactory(optionsProvider);
  }

  // checkNotNullFromProvides returns its argument unchanged when non-null and throws
  // NullPointerException otherwise.
  public static DeliveryTypeFeature providesDeliveryTypeFeature(
      Map<String, DeliveryTypeFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesDeliveryTypeFeature(options));
  }
}
