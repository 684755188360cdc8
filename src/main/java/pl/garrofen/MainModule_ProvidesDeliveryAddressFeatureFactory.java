/*
 * Supplies DeliveryAddressFeature to Dagger, taking it from MainModule.INSTANCE with no inputs.
 * create() returns the same stateless factory every time.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.deliveryaddress.feature.DeliveryAddressFeature;

public final class MainModule_ProvidesDeliveryAddressFeatureFactory
    implements Factory<DeliveryAddressFeature> {
  @Override
  public DeliveryAddressFeature get() {
    return providesDeliveryAddressFeature();
  }

  public static MainModule_ProvidesDeliveryAddressFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAddressFeature providesDeliveryAddressFeature() {
    // A null result from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesDeliveryAddressFeature());
  }

  /**
   * Initializing this holder on the first create() call builds the single factory, once and on
   * demand.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesDeliveryAddressFeatureFactory INSTANCE =
        new MainModule_ProvidesDeliveryAddressFeatureFactory();
  }
}
