/*
 * Fills the dependency fields of a MenuFragment from nine providers. The constructor or create
 * stores the providers without resolving them. injectMembers then calls get on each provider in a
 * fixed order and hands the result to a static setter that writes one field directly. Because
 * those setters assign the fields from outside the class, the matching fields on MenuFragment
 * cannot be private. Each static setter can also be called on its own to set a single field.
 */
package pl.garrofen.feature.menu.ui.parent;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.menu.MenuFeature;
import pl.garrofen.feature.menu.ui.pager.MenuPagerStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.SpinnerHelperFeature;
import pl.garrofen.utils.StringUtils;
import pl.garrofen.utils.TabLayoutHelperFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  // Each field holds a provider rather than a value, so no dependency is resolved until
  // injectMembers runs.
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MenuPagerStore> menuDishStoreProvider;

  private final Provider<MenuFeature> menuFeatureProvider;

  private final Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider;

  private final Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider;

  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  // Stores the providers as given without calling get on any of them, so building this object
  // resolves nothing.
  public MenuFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MenuPagerStore> menuDishStoreProvider, Provider<MenuFeature> menuFeatureProvider,
      Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.menuDishStoreProvider = menuDishStoreProvider;
    this.menuFeatureProvider = menuFeatureProvider;
    this.spinnerHelperInterfaceProvider = spinnerHelperInterfaceProvider;
    this.tabLayoutHelperFeatureProvider = tabLayoutHelperFeatureProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
  }

  // Forwards all nine providers in the same order to the constructor and returns the result typed
  // only as the MembersInjector interface.
  public static MembersInjector<MenuFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MenuPagerStore> menuDishStoreProvider, Provider<MenuFeature> menuFeatureProvider,
      Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    return new MenuFragment_MembersInjector(styleProvider, errorHandlerProvider, stringUtilsProvider, appPreferencesProvider, menuDishStoreProvider, menuFeatureProvider, spinnerHelperInterfaceProvider, tabLayoutHelperFeatureProvider, customToolbarFeatureProvider);
  }

  // Asks every provider again on each call, so injecting the same fragment twice calls get twice
  // per provider, and whether that yields the same objects depends on the providers. If one get
  // throws, the fields set before it stay set and the later ones stay untouched.
  @Override
  public void injectMembers(MenuFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    // The MenuPagerStore value goes into the field named menuDishStore; the names differ, and only
    // the type links them.
    injectMenuDishStore(instance, menuDishStoreProvider.get());
    injectMenuFeature(instance, menuFeatureProvider.get());
    // Likewise, the SpinnerHelperFeature value lands in the field named spinnerHelperInterface.
    injectSpinnerHelperInterface(instance, spinnerHelperInterfaceProvider.get());
    injectTabLayoutHelperFeature(instance, tabLayoutHelperFeatureProvider.get());
    injectCustomToolbarFeature(instance, customToolbarFeatureProvider.get());
  }

  // Each setter writes the field with no null check, so a null argument leaves that fragment field
  // null.
  public static void injectStyleProvider(MenuFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(MenuFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStringUtils(MenuFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectAppPreferences(MenuFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectMenuDishStore(MenuFragment instance, MenuPagerStore menuDishStore) {
    instance.menuDishStore = menuDishStore;
  }

  public static void injectMenuFeature(MenuFragment instance, MenuFeature menuFeature) {
    instance.menuFeature = menuFeature;
  }

  public static void injectSpinnerHelperInterface(MenuFragment instance,
      SpinnerHelperFeature spinnerHelperInterface) {
    instance.spinnerHelperInterface = spinnerHelperInterface;
  }

  public static void injectTabLayoutHelperFeature(MenuFragment instance,
      TabLayoutHelperFeature tabLayoutHelperFeature) {
    instance.tabLayoutHelperFeature = tabLayoutHelperFeature;
  }

  public static void injectCustomToolbarFeature(MenuFragment instance,
      CustomToolbarFeature customToolbarFeature) {
    instance.customToolbarFeature = customToolbarFeature;
  }
}
