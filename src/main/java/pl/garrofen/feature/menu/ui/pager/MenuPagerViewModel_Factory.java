/*
 * Builds MenuPagerViewModel for Dagger, supplying a MenuPagerProvider, a MenuPagerStore and a
 * SelectMealsStore from the selectdeliverymeals package. get() takes one value from each provider
 * and passes them through newInstance to the constructor. create wraps the providers in a new
 * factory. MenuPagerStore is also injected into MenuPagerFragment, so the view model and the
 * fragment share one store only when that binding hands out a single object.
 */
package pl.garrofen.feature.menu.ui.pager;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuPagerViewModel_Factory implements Factory<MenuPagerViewModel> {
  private final Provider<MenuPagerProvider> providerProvider;

  private final Provider<MenuPagerStore> menuDishStoreProvider;

  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  public MenuPagerViewModel_Factory(Provider<MenuPagerProvider> providerProvider,
      Provider<MenuPagerStore> menuDishStoreProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider) {
    this.providerProvider = providerProvider;
    this.menuDishStoreProvider = menuDishStoreProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
  }

  @Override
  public MenuPagerViewModel get() {
    // Each get() builds a new view model.
    return newInstance(providerProvider.get(), menuDishStoreProvider.get(), selectMealsStoreProvider.get());
  }

  public static MenuPagerViewModel_Factory create(Provider<MenuPagerProvider> providerProvider,
      Provider<MenuPagerStore> menuDishStoreProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider) {
    return new MenuPagerViewModel_Factory(providerProvider, menuDishStoreProvider, selectMealsStoreProvider);
  }

  public static MenuPagerViewModel newInstance(MenuPagerProvider provider,
      MenuPagerStore menuDishStore, SelectMealsStore selectMealsStore) {
    return new MenuPagerViewModel(provider, menuDishStore, selectMealsStore);
  }
}
