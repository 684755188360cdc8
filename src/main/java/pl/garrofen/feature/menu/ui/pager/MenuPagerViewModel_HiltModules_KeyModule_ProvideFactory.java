/*
 * Exposes KeyModule.provide() as a Dagger factory for the view model's key string. create always
 * returns one shared instance, kept in a nested holder class so it is built on first use. provide
 * passes the module's result through checkNotNullFromProvides, which throws if the result is null.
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
public final class MenuPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuPagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
