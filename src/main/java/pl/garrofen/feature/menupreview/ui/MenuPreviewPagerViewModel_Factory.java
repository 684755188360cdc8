/*
 * Builds MenuPreviewPagerViewModel instances from five providers: app preferences, the menu
 * preview data source, the store chooser, a SavedStateHandle and the toolbar feature. get() pulls
 * one value from each provider in constructor-argument order and passes them to newInstance, which
 * calls the constructor. create() only wraps the providers and builds nothing. newInstance can
 * also be called directly when the dependencies are already at hand.
 */
package pl.garrofen.feature.menupreview.ui;

import androidx.lifecycle.SavedStateHandle;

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
public final class MenuPreviewPagerViewModel_Factory implements Factory<MenuPreviewPagerViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MenuPreviewProvider> menuPreviewProvider;

  private final Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider;

  // The SavedStateHandle is fetched through its provider on each get(), so every view model built
  // here receives whatever handle that provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CustomToolbarFeature> toolbarFeatureProvider;

  public MenuPreviewPagerViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<MenuPreviewProvider> menuPreviewProvider,
      Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomToolbarFeature> toolbarFeatureProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.menuPreviewProvider = menuPreviewProvider;
    this.menuPreviewChooseStoreProvider = menuPreviewChooseStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.toolbarFeatureProvider = toolbarFeatureProvider;
  }

  @Override
  public MenuPreviewPagerViewModel get() {
    // Each call builds a new view model and queries every provider again, because nothing is
    // cached here. A provider that throws stops construction.
    return newInstance(appPreferencesProvider.get(), menuPreviewProvider.get(), menuPreviewChooseStoreProvider.get(), savedStateHandleProvider.get(), toolbarFeatureProvider.get());
  }

  public static MenuPreviewPagerViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MenuPreviewProvider> menuPreviewProvider,
      Provider<MenuPreviewChooseStore> menuPreviewChooseStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomToolbarFeature> toolbarFeatureProvider) {
    return new MenuPreviewPagerViewModel_Factory(appPreferencesProvider, menuPreviewProvider, menuPreviewChooseStoreProvider, savedStateHandleProvider, toolbarFeatureProvider);
  }

  // No checks are made on the arguments; they go straight to the view model constructor in the
  // order given.
  public static MenuPreviewPagerViewModel newInstance(AppPreferences appPreferences,
      MenuPreviewProvider menuPreviewProvider, MenuPreviewChooseStore menuPreviewChooseStore,
      SavedStateHandle savedStateHandle, CustomToolbarFeature toolbarFeature) {
    return new MenuPreviewPagerViewModel(appPreferences, menuPreviewProvider, menuPreviewChooseStore, savedStateHandle, toolbarFeature);
  }
}
