/*
 * Creates MenuViewModel instances from six providers. The constructor or create stores the
 * providers, and get resolves each one at call time. get then passes the values in constructor
 * order to newInstance, which calls the MenuViewModel constructor directly, so each get call
 * builds a new view model.
 */
package pl.garrofen.feature.menu.ui.parent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.menu.MenuFeature;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  // Providers are held unresolved, and nothing is fetched from them until get runs.
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  private final Provider<CustomToolbarFeature> toolbarFeatureProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<MenuFeature> menuFeatureProvider;

  // The SavedStateHandle also comes through a provider, so each view model receives whatever
  // handle the provider returns at the moment get is called.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MenuViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<CustomToolbarFeature> toolbarFeatureProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<MenuFeature> menuFeatureProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.toolbarFeatureProvider = toolbarFeatureProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.menuFeatureProvider = menuFeatureProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Calls the six providers left to right in argument order; if one throws, no view model is built
  // and the values already fetched go unused.
  @Override
  public MenuViewModel get() {
    return newInstance(appPreferencesProvider.get(), selectMealsStoreProvider.get(), toolbarFeatureProvider.get(), googleAnalyticsEventsHelperProvider.get(), menuFeatureProvider.get(), savedStateHandleProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<CustomToolbarFeature> toolbarFeatureProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<MenuFeature> menuFeatureProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MenuViewModel_Factory(appPreferencesProvider, selectMealsStoreProvider, toolbarFeatureProvider, googleAnalyticsEventsHelperProvider, menuFeatureProvider, savedStateHandleProvider);
  }

  // This path skips providers entirely for callers that already hold the six values, and it adds
  // no checks, so null arguments go straight to the constructor.
  public static MenuViewModel newInstance(AppPreferences appPreferences,
      SelectMealsStore selectMealsStore, CustomToolbarFeature toolbarFeature,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper, MenuFeature menuFeature,
      SavedStateHandle savedStateHandle) {
    return new MenuViewModel(appPreferences, selectMealsStore, toolbarFeature, googleAnalyticsEventsHelper, menuFeature, savedStateHandle);
  }
}
