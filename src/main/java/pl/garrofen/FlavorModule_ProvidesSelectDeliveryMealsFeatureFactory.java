/*
 * Supplies the SelectDeliveryMealsFeature binding. Each get() reads the string-keyed map of
 * options from the provider and passes it to
 * FlavorModule.INSTANCE.providesSelectDeliveryMealsFeature, then returns that result. This class
 * caches nothing, so every call repeats both steps.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesSelectDeliveryMealsFeatureFactory implements Factory<SelectDeliveryMealsFeature> {
  private final Provider<Map<String, SelectDeliveryMealsFeature>> optionsProvider;

  public FlavorModule_ProvidesSelectDeliveryMealsFeatureFactory(
      Provider<Map<String, SelectDeliveryMealsFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public SelectDeliveryMealsFeature get() {
    return providesSelectDeliveryMealsFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesSelectDeliveryMealsFeatureFactory create(
      Provider<Map<String, SelectDeliveryMealsFeature>> optionsProvider) {
    return new FlavorModule_ProvidesSelectDeliveryMealsFeatureFactory(optionsProvider);
  }

  public static SelectDeliveryMealsFeature providesSelectDeliveryMealsFeature(
      Map<String, SelectDeliveryMealsFeature> options) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing feature fails at injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesSelectDeliveryMealsFeature(options));
  }
}
