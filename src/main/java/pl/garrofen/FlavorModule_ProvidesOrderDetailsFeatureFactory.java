/*
 * Obtains OrderDetailsFeature by handing the map from optionsProvider to FlavorModule.INSTANCE and
 * returning the result after a null check.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesOrderDetailsFeatureFactory implements Factory<OrderDetailsFeature> {
  // The only state this factory has; final and set in the constructor.
  private final Provider<Map<String, OrderDetailsFeature>> optionsProvider;

  public FlavorModule_ProvidesOrderDetailsFeatureFactory(
      Provider<Map<String, OrderDetailsFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  // Reads the provider and asks the module afresh on every invocation.
  @Override
  public OrderDetailsFeature get() {
    return providesOrderDetailsFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesOrderDetailsFeatureFactory create(
      Provider<Map<String, OrderDetailsFeature>> optionsProvider) {
    return new FlavorModule_ProvidesOrderDetailsFeatureFactory(optionsProvider);
  }

  // A null from the module leads to NullPointerException via checkNotNullFromProvides instead of a
  // null return.
  public static OrderDetailsFeature providesOrderDetailsFeature(
      Map<String, OrderDetailsFeature> options) {
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesOrderDetailsFeature(options));
  }
}
