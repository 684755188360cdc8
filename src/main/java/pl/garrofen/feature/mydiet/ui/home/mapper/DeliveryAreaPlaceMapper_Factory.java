/*
 * Creates DeliveryAreaPlaceMapper objects, which take no dependencies. One shared factory object
 * hands out a new mapper on each get().
 */
package pl.garrofen.feature.mydiet.ui.home.mapper;

import dagger.internal.Factory;

public final class DeliveryAreaPlaceMapper_Factory implements Factory<DeliveryAreaPlaceMapper> {
  @Override
  public DeliveryAreaPlaceMapper get() {
    return newInstance();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is built once, lazily,
   * with JVM class initialisation guarding it.
   */
  public static DeliveryAreaPlaceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAreaPlaceMapper newInstance() {
    return new DeliveryAreaPlaceMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryAreaPlaceMapper_Factory INSTANCE = new DeliveryAreaPlaceMapper_Factory();
  }
}
