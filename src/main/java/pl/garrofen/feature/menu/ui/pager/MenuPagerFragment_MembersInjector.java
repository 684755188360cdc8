/*
 * Fills the four injected fields of a MenuPagerFragment. injectMembers pulls one value from each
 * stored provider and assigns it through one static helper per field. The helpers write straight
 * to the fragment's fields, so those fields must be reachable from this package. Each helper is
 * public, so wiring code can set a single field alone. This class sets none of the fields until
 * injectMembers runs, so the fragment must be injected before it reads them.
 */
package pl.garrofen.feature.menu.ui.pager;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menu.MenuMealFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuPagerFragment_MembersInjector implements MembersInjector<MenuPagerFragment> {
  private final Provider<MenuMealFeature> menuMealFeatureProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StyleProvider> styleProvider;

  // This provider yields a MenuPagerStore, which is stored in the fragment's menuDishStore field.
  private final Provider<MenuPagerStore> menuDishStoreProvider;

  public MenuPagerFragment_MembersInjector(
      Provider<MenuMealFeature> menuMealFeatureProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider,
      Provider<MenuPagerStore> menuDishStoreProvider) {
    this.menuMealFeatureProvider = menuMealFeatureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
    this.menuDishStoreProvider = menuDishStoreProvider;
  }

  public static MembersInjector<MenuPagerFragment> create(
      Provider<MenuMealFeature> menuMealFeatureProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider,
      Provider<MenuPagerStore> menuDishStoreProvider) {
    return new MenuPagerFragment_MembersInjector(menuMealFeatureProvider, errorHandlerProvider, styleProvider, menuDishStoreProvider);
  }

  @Override
  public void injectMembers(MenuPagerFragment instance) {
    // Fields are assigned in declaration order, and each provider is asked once per call.
    // Injecting the same fragment twice can therefore assign different objects if the providers
    // hand out new ones.
    injectMenuMealFeature(instance, menuMealFeatureProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectMenuDishStore(instance, menuDishStoreProvider.get());
  }

  public static void injectMenuMealFeature(MenuPagerFragment instance,
      MenuMealFeature menuMealFeature) {
    instance.menuMealFeature = menuMealFeature;
  }

  public static void injectErrorHandler(MenuPagerFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(MenuPagerFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectMenuDishStore(MenuPagerFragment instance,
      MenuPagerStore menuDishStore) {
    instance.menuDishStore = menuDishStore;
  }
}
