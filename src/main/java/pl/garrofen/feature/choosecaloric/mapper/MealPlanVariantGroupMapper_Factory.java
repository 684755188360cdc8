/*
 * Supplies MealPlanVariantGroupMapper, which needs no dependencies: create returns one shared
 * factory held in InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package pl.garrofen.feature.choosecaloric.mapper;

import dagger.internal.Factory;

public final class MealPlanVariantGroupMapper_Factory implements Factory<MealPlanVariantGroupMapper> {
  @Override
  public MealPlanVariantGroupMapper get() {
    return newInstance();
  }

  public static MealPlanVariantGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealPlanVariantGroupMapper newInstance() {
    return new MealPlanVariantGroupMapper();
  }

  /**
   * The JVM initialises this holder class, and so the single factory, only when create first
   * touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MealPlanVariantGroupMapper_Factory INSTANCE = new MealPlanVariantGroupMapper_Factory();
  }
}
