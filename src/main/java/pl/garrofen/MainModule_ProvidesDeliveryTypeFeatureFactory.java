/*
 * Supplies DeliveryTypeFeature to Dagger by calling MainModule.INSTANCE. The factory needs no
 * dependencies, so create() shares one instance.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature;

public final class MainModule_ProvidesDeliveryTypeFeatureFactory
    implements Factory<DeliveryTypeFeature> {
  @Override
  public DeliveryTypeFeature get() {
    // Each call reaches the module method again; this factory caches no result.
    return providesDeliveryTypeFeature();
  }

  public static MainModule_ProvidesDeliveryTypeFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryTypeFeature providesDeliveryTypeFeature() {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesDeliveryTypeFeature());
  }

  /**
   * Built once, when the JVM first initializes this holder during create().
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesDeliveryTypeFeatureFactory INSTANCE =
        new MainModule_ProvidesDeliveryTypeFeatureFactory();
  }
}
