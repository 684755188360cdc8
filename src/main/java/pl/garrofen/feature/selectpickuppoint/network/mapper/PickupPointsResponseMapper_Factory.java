/*
 * Supplies PickupPointsResponseMapper objects to Dagger; the mapper needs no dependencies, so get
 * builds a fresh one on each call.
 */
package pl.garrofen.feature.selectpickuppoint.network.mapper;

import dagger.internal.Factory;

public final class PickupPointsResponseMapper_Factory implements Factory<PickupPointsResponseMapper> {
  @Override
  public PickupPointsResponseMapper get() {
    return newInstance();
  }

  public static PickupPointsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupPointsResponseMapper newInstance() {
    return new PickupPointsResponseMapper();
  }

  /**
   * The holder class defers creating the shared factory until create first runs, using the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final PickupPointsResponseMapper_Factory INSTANCE = new PickupPointsResponseMapper_Factory();
  }
}
