/*
 * Builds MenuPreviewViewModel instances from four providers: app preferences, the menu preview
 * data source, the store chooser and the toolbar feature. get() asks each provider for a value in
 * constructor-argument order and passes them to newInstance, which calls the constructor; create()
 * only stores the providers. Unlike the pager view model's factory, this one takes no
 * SavedStateHandle.
 */
package pl.garrofen.feature.menupreview.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.data.repository.MenuPreviewProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuPreviewViewModel_Factory implements Factory<MenuPreviewViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MenuPreviewProvider> menuPreviewProvider;

  private final Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider;

  // This field is named customToolbarFeature here and toolbarFeature in the pager factory, but
  // both hold the same CustomToolbarFeature type.
  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  public MenuPreviewViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<MenuPreviewProvider> menuPreviewProvider,
      Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.menuPreviewProvider = menuPreviewProvider;
    this.menuPreviewChooseStoreProvider = menuPreviewChooseStoreProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
  }

  @Override
  public MenuPreviewViewModel get() {
    // A new view model is built on every call, with each provider queried anew. A provider that
    // throws stops construction.
    return newInstance(appPreferencesProvider.get(), menuPreviewProvider.get(), menuPreviewChooseStoreProvider.get(), customToolbarFeatureProvider.get());
  }

  public static MenuPreviewViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MenuPreviewProvider> menuPreviewProvider,
      Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    return new MenuPreviewViewModel_Factory(appPreferencesProvider, menuPreviewProvider, menuPreviewChooseStoreProvider, customToolbarFeatureProvider);
  }

  // Static entry point for callers that already hold the four dependencies; none of them is
  // checked before use.
  public static MenuPreviewViewModel newInstance(AppPreferences appPreferences,
      MenuPreviewProvider menuPreviewProvider, MenuPreviewChooseStore menuPreviewChooseStore,
      CustomToolbarFeature customToolbarFeature) {
    return new MenuPreviewViewModel(appPreferences, menuPreviewProvider, menuPreviewChooseStore, customToolbarFeature);
  }
}
