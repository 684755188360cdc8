/*
 * Supplies the view model's key string from KeyModule as a Dagger Factory. create returns one
 * shared instance kept in a nested holder class, which Java initializes the first time create is
 * called. provide fails if the module's method returns null, and otherwise hands the string out.
 */
package pl.garrofen.feature.menupreview.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MenuPreviewChooseDietViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuPreviewChooseDietViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuPreviewChooseDietViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuPreviewChooseDietViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuPreviewChooseDietViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
