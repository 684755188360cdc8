/*
 * Builds MenuPagerProvider for Dagger from three collaborators: a MenuRepository, a category UI
 * mapper and a dish UI mapper. get() draws one value from each provider and forwards them through
 * newInstance to the constructor. create only wraps the three providers in a new factory.
 */
package pl.garrofen.feature.menu.ui.pager;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.menu.mapper.MealCategoryUiMapper;
import pl.garrofen.feature.menu.mapper.MealDishUiMapper;
import pl.garrofen.feature.menu.repository.MenuRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuPagerProvider_Factory implements Factory<MenuPagerProvider> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<MealCategoryUiMapper> categoryUiMapperProvider;

  private final Provider<MealDishUiMapper> dishUiMapperProvider;

  public MenuPagerProvider_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<MealCategoryUiMapper> categoryUiMapperProvider,
      Provider<MealDishUiMapper> dishUiMapperProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.categoryUiMapperProvider = categoryUiMapperProvider;
    this.dishUiMapperProvider = dishUiMapperProvider;
  }

  @Override
  public MenuPagerProvider get() {
    // The argument order must match newInstance and the constructor: repository, then category
    // mapper, then dish mapper. Because the three types differ, a swap fails to compile rather
    // than passing the wrong object.
    return newInstance(menuRepositoryProvider.get(), categoryUiMapperProvider.get(), dishUiMapperProvider.get());
  }

  public static MenuPagerProvider_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<MealCategoryUiMapper> categoryUiMapperProvider,
      Provider<MealDishUiMapper> dishUiMapperProvider) {
    return new MenuPagerProvider_Factory(menuRepositoryProvider, categoryUiMapperProvider, dishUiMapperProvider);
  }

  public static MenuPagerProvider newInstance(MenuRepository menuRepository,
      MealCategoryUiMapper categoryUiMapper, MealDishUiMapper dishUiMapper) {
    return new MenuPagerProvider(menuRepository, categoryUiMapper, dishUiMapper);
  }
}
