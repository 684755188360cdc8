/*
 * Supplies SelectDeliveryDaysFeature for injection: get() fetches the String-keyed options map,
 * FlavorModule.INSTANCE returns the feature for it, and a null return is turned into a
 * NullPointerException.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesSelectDeliveryDaysFeatureFactory implements Factory<SelectDeliveryDaysFeature> {
  // Final and assigned once; the map behind it is fetched per get(), not at construction.
  private final Provider<Map<String, SelectDeliveryDaysFeature>> optionsProvider;

  public FlavorModule_ProvidesSelectDeliveryDaysFeatureFactory(
      Provider<Map<String, SelectDeliveryDaysFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Nothing is memoized, so repeated calls repeat the provider read and the module call.
  @Override
  public SelectDeliveryDaysFeature get() {
    return providesSelectDeliveryDaysFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesSelectDeliveryDaysFeatureFactory create(
      Provider<Map<String, SelectDeliveryDaysFeature>> optionsProvider) {
    return new FlavorModule_ProvidesSelectDeliveryDaysFeatureFactory(optionsProvider);
  }

  // Callable with a map directly, skipping the provider; the null check still runs.
  public static SelectDeliveryDaysFeature providesSelectDeliveryDaysFeature(
      Map<String, SelectDeliveryDaysFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesSelectDeliveryDaysFeature(options));
  }
}
