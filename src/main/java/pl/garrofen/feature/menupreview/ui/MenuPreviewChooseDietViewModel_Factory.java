/*
 * Builds MenuPreviewChooseDietViewModel instances for Dagger. get asks the stored provider for a
 * MenuPreviewChooseStore and passes it to newInstance, which runs the view model constructor.
 * create wraps a provider in a new factory, and newInstance can be called directly when a store is
 * already at hand.
 */
package pl.garrofen.feature.menupreview.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MenuPreviewChooseDietViewModel_Factory implements Factory<MenuPreviewChooseDietViewModel> {
  private final Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider;

  public MenuPreviewChooseDietViewModel_Factory(
      Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider) {
    this.menuPreviewChooseStoreProvider = menuPreviewChooseStoreProvider;
  }

  @Override
  public MenuPreviewChooseDietViewModel get() {
    // Each call creates a new view model, built around whatever store the provider returns at that
    // moment.
    return newInstance(menuPreviewChooseStoreProvider.get());
  }

  public static MenuPreviewChooseDietViewModel_Factory create(
      Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider) {
    return new MenuPreviewChooseDietViewModel_Factory(menuPreviewChooseStoreProvider);
  }

  public static MenuPreviewChooseDietViewModel newInstance(
      MenuPreviewChooseStore menuPreviewChooseStore) {
    return new MenuPreviewChooseDietViewModel(menuPreviewChooseStore);
  }
}
