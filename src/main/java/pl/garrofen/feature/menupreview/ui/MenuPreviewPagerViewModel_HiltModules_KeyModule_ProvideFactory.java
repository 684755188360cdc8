/*
 * Serves the pager view model's key string from KeyModule.provide() as a Factory and rejects a
 * null result. Because the factory holds no state, create() returns one shared instance. That
 * instance lives in a nested holder class, so it is built lazily the first time create() is
 * called.
 */
package pl.garrofen.feature.menupreview.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuPreviewPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuPreviewPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuPreviewPagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuPreviewPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuPreviewPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
