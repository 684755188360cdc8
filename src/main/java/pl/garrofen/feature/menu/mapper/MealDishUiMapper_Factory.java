/*
 * Builds MealDishUiMapper objects for Dagger. get() fetches a MealDishDescriptionUiMapper from the
 * held provider and hands it to newInstance, which calls the constructor. The static create and
 * newInstance let other wiring code build either the factory or the mapper directly.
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
public final class MealDishUiMapper_Factory implements Factory<MealDishUiMapper> {
  private final Provider<MealDishDescriptionUiMapper> dishDescriptionUiMapperProvider;

  public MealDishUiMapper_Factory(
      Provider<MealDishDescriptionUiMapper> dishDescriptionUiMapperProvider) {
    this.dishDescriptionUiMapperProvider = dishDescriptionUiMapperProvider;
  }

  @Override
  public MealDishUiMapper get() {
    // Nothing is cached here, so every get() yields a new mapper even when the provider returns
    // the same description mapper.
    return newInstance(dishDescriptionUiMapperProvider.get());
  }

  public static MealDishUiMapper_Factory create(
      Provider<MealDishDescriptionUiMapper> dishDescriptionUiMapperProvider) {
    return new MealDishUiMapper_Factory(dishDescriptionUiMapperProvider);
  }

  public static MealDishUiMapper newInstance(MealDishDescriptionUiMapper dishDescriptionUiMapper) {
    return new MealDishUiMapper(dishDescriptionUiMapper);
  }
}
