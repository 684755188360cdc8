/*
 * Builds DietVariantCaloriesMapper objects, which take no dependencies, through Dagger's Factory
 * interface.
 */
package pl.garrofen.feature.selectdeliverydays;

import dagger.internal.Factory;

public final class DietVariantCaloriesMapper_Factory implements Factory<DietVariantCaloriesMapper> {
  @Override
  public DietVariantCaloriesMapper get() {
    return newInstance();
  }

  public static DietVariantCaloriesMapper_Factory create() {
    // The factory holds no state, so a single instance is shared. get() still returns a new mapper
    // on every call.
    return InstanceHolder.INSTANCE;
  }

  public static DietVariantCaloriesMapper newInstance() {
    return new DietVariantCaloriesMapper();
  }

  private static final class InstanceHolder {
    private static final DietVariantCaloriesMapper_Factory INSTANCE = new DietVariantCaloriesMapper_Factory();
  }
}
