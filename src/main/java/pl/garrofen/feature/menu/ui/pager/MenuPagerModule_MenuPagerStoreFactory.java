/*
 * Exposes MenuPagerModule's menuPagerStore() method as a Dagger factory. get() calls that method
 * on the held module instance. The result passes through Preconditions.checkNotNullFromProvides,
 * which throws if the module returns null, so callers never receive a null store.
 */
package pl.garrofen.feature.menu.ui.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuPagerModule_MenuPagerStoreFactory implements Factory<MenuPagerStore> {
  private final MenuPagerModule module;

  public MenuPagerModule_MenuPagerStoreFactory(MenuPagerModule module) {
    this.module = module;
  }

  @Override
  public MenuPagerStore get() {
    return menuPagerStore(module);
  }

  public static MenuPagerModule_MenuPagerStoreFactory create(MenuPagerModule module) {
    return new MenuPagerModule_MenuPagerStoreFactory(module);
  }

  public static MenuPagerStore menuPagerStore(MenuPagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.menuPagerStore());
  }
}
