/*
 * Yields the DeliveryAddressFeature: get() gathers the String-keyed map from its provider,
 * FlavorModule.INSTANCE returns a feature for it, and a null return is rejected with
 * NullPointerException.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.deliveryaddress.feature.DeliveryAddressFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesDeliveryAddressFeatureFactory implements Factory<DeliveryAddressFeature> {
  private final Provider<Map<String, DeliveryAddressFeature>> optionsProvider;

  public FlavorModule_ProvidesDeliveryAddressFeatureFactory(
      Provider<Map<String, DeliveryAddressFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Performs the provider read and module call on each invocation, returning whatever the module
  // gives that time.
  @Override
  public DeliveryAddressFeature get() {
    return providesDeliveryAddressFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesDeliveryAddressFeatureFactory create(
      Provider<Map<String, DeliveryAddressFeature>> optionsProvider) {
    return new FlavorModule_ProvidesDeliveryAddressFeatureFactory(optionsProvider);
  }

  // Direct entry that skips the provider; the null check still applies to the module's return
  // value.
  public static DeliveryAddressFeature providesDeliveryAddressFeature(
      Map<String, DeliveryAddressFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesDeliveryAddressFeature(options));
  }
}
