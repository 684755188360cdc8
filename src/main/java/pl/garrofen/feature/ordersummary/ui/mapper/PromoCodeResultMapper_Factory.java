/*
 * Follows the same pattern for PromoCodeResultMapper: create() returns one lazily created factory,
 * and each get() builds a fresh mapper through newInstance().
 */
package pl.garrofen.feature.ordersummary.ui.mapper;

import dagger.internal.Factory;

public final class PromoCodeResultMapper_Factory implements Factory<PromoCodeResultMapper> {
  @Override
  public PromoCodeResultMapper get() {
    return newInstance();
  }

  public static PromoCodeResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeResultMapper newInstance() {
    return new PromoCodeResultMapper();
  }

  /**
   * Initialized on first access from create(), and JVM class initialization makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final PromoCodeResultMapper_Factory INSTANCE = new PromoCodeResultMapper_Factory();
  }
}
