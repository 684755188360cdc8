/*
 * Supplies the MenuPreviewChooseStore from ApplicationModule.provideMenuChooseStore. With no
 * dependencies, get() only forwards the module to the static method.
 */
package pl.garrofen.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.garrofen.feature.menupreview.ui.MenuPreviewChooseStore;

public final class ApplicationModule_ProvideMenuChooseStoreFactory implements Factory<MenuPreviewChooseStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMenuChooseStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MenuPreviewChooseStore get() {
    return provideMenuChooseStore(module);
  }

  public static ApplicationModule_ProvideMenuChooseStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMenuChooseStoreFactory(module);
  }

  public static MenuPreviewChooseStore provideMenuChooseStore(ApplicationModule instance) {
    // A null store from the module becomes a NullPointerException here, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuChooseStore());
  }
}
