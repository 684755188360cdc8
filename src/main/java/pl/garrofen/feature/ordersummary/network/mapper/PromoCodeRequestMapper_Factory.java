/*
 * Follows the same shape for PromoCodeRequestMapper: create() hands out one shared stateless
 * factory, while every get() builds a new mapper through newInstance().
 */
package pl.garrofen.feature.ordersummary.network.mapper;

import dagger.internal.Factory;

public final class PromoCodeRequestMapper_Factory implements Factory<PromoCodeRequestMapper> {
  @Override
  public PromoCodeRequestMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object, because it keeps no per-caller state.
   */
  public static PromoCodeRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeRequestMapper newInstance() {
    return new PromoCodeRequestMapper();
  }

  private static final class InstanceHolder {
    private static final PromoCodeRequestMapper_Factory INSTANCE = new PromoCodeRequestMapper_Factory();
  }
}
