/*
 * Serves MenuPreviewViewModel's key string from KeyModule.provide() as a Factory and rejects a
 * null result. Because the factory has no state, create() returns one shared instance. That
 * instance is held in a nested class, so it is built lazily on first use.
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
public final class MenuPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
