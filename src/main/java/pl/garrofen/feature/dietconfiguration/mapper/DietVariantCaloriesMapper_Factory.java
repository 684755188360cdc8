/*
 * Supplies DietVariantCaloriesMapper, whose constructor takes nothing, so create() hands out one
 * shared factory while get() still builds a new mapper on every call.
 */
package pl.garrofen.feature.dietconfiguration.mapper;

import dagger.internal.Factory;

public final class DietVariantCaloriesMapper_Factory implements Factory<DietVariantCaloriesMapper> {
  @Override
  public DietVariantCaloriesMapper get() {
    return newInstance();
  }

  public static DietVariantCaloriesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DietVariantCaloriesMapper newInstance() {
    return new DietVariantCaloriesMapper();
  }

  /**
   * INSTANCE is built the first time create() touches this class, and JVM class initialisation
   * keeps that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final DietVariantCaloriesMapper_Factory INSTANCE = new DietVariantCaloriesMapper_Factory();
  }
}
