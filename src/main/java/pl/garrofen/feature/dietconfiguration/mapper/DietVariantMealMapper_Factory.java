/*
 * Supplies DietVariantMealMapper, which has no dependencies, so one factory is shared through the
 * holder below and each get() constructs a new mapper.
 */
package pl.garrofen.feature.dietconfiguration.mapper;

import dagger.internal.Factory;

public final class DietVariantMealMapper_Factory implements Factory<DietVariantMealMapper> {
  @Override
  public DietVariantMealMapper get() {
    return newInstance();
  }

  public static DietVariantMealMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DietVariantMealMapper newInstance() {
    return new DietVariantMealMapper();
  }

  /**
   * INSTANCE is initialised only on create()'s first call, and JVM class-loading guarantees make
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DietVariantMealMapper_Factory INSTANCE = new DietVariantMealMapper_Factory();
  }
}
