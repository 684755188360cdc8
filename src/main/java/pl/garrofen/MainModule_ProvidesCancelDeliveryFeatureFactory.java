/*
 * Supplies CancelDeliveryFeature from MainModule.INSTANCE with no inputs. Every get() calls the
 * module again, and a null result throws NullPointerException.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pl.garrofen.feature.canceldelivery.CancelDeliveryFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesCancelDeliveryFeatureFactory implements Factory<CancelDeliveryFeature> {
  @Override
  public CancelDeliveryFeature get() {
    return providesCancelDeliveryFeature();
  }

  public static MainModule_ProvidesCancelDeliveryFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelDeliveryFeature providesCancelDeliveryFeature() {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesCancelDeliveryFeature());
  }

  // Initialized on the first create() call; one instance serves all callers because the factory
  // holds no state.
  private static final class InstanceHolder {
    private static final MainModule_ProvidesCancelDeliveryFeatureFactory INSTANCE = new MainModule_ProvidesCancelDeliveryFeatureFactory();
  }
}
