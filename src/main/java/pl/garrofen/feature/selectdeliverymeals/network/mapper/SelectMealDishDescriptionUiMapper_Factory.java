/*
 * Serves as a shared, stateless Factory that builds a new SelectMealDishDescriptionUiMapper on
 * every get(), because the mapper needs no dependencies.
 */
package pl.garrofen.feature.selectdeliverymeals.network.mapper;

import dagger.internal.Factory;

public final class SelectMealDishDescriptionUiMapper_Factory implements Factory<SelectMealDishDescriptionUiMapper> {
  @Override
  public SelectMealDishDescriptionUiMapper get() {
    return newInstance();
  }

  public static SelectMealDishDescriptionUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectMealDishDescriptionUiMapper newInstance() {
    return new SelectMealDishDescriptionUiMapper();
  }

  /**
   * Class initialisation of this holder builds the one factory instance the first time create()
   * runs.
   */
  private static final class InstanceHolder {
    private static final SelectMealDishDescriptionUiMapper_Factory INSTANCE = new SelectMealDishDescriptionUiMapper_Factory();
  }
}
