/*
 * Builds MealCategoryUiMapper objects for Dagger. get() pulls a MealDishUiMapper from the stored
 * provider and passes it to the constructor through newInstance. create and the public constructor
 * only wrap that provider.
 */
package pl.garrofen.feature.menu.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MealCategoryUiMapper_Factory implements Factory<MealCategoryUiMapper> {
  private final Provider<MealDishUiMapper> dishUiMapperProvider;

  public MealCategoryUiMapper_Factory(Provider<MealDishUiMapper> dishUiMapperProvider) {
    this.dishUiMapperProvider = dishUiMapperProvider;
  }

  @Override
  public MealCategoryUiMapper get() {
    // The provider is asked on every call, so whether the dish mapper is shared between results
    // depends on how that provider is scoped.
    return newInstance(dishUiMapperProvider.get());
  }

  public static MealCategoryUiMapper_Factory create(
      Provider<MealDishUiMapper> dishUiMapperProvider) {
    return new MealCategoryUiMapper_Factory(dishUiMapperProvider);
  }

  public static MealCategoryUiMapper newInstance(MealDishUiMapper dishUiMapper) {
    return new MealCategoryUiMapper(dishUiMapper);
  }
}
