/*
 * Fills the dependency fields of a MyDietFragmentV2 that already exists, rather than building the
 * fragment. The constructor and create only keep sixteen providers, so nothing is resolved until
 * injectMembers runs. injectMembers calls each provider's get() once, in a fixed order, and hands
 * each result to a matching static inject method that writes one field of the fragment. The static
 * methods can also be called on their own to set a single field. They assign the fragment's fields
 * directly, so those fields must stay visible from this package.
 */
package pl.garrofen.feature.mydiet.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.menu.MenuFeature;
import pl.garrofen.feature.menu.ui.pager.MenuPagerStore;
import pl.garrofen.feature.mydiet.MyDietFeature;
import pl.garrofen.feature.mydiet.ui.dietinfo.DietInfoProvider;
import pl.garrofen.feature.mydiet.ui.dietinfo.mapper.DietInfoMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.StringUtils;
import pl.garrofen.utils.TabLayoutHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel;

public final class MyDietFragmentV2_MembersInjector implements MembersInjector<MyDietFragmentV2> {
  /**
   * Each field below holds the provider for one fragment field. The field named styleProvider is a
   * Provider of StyleProvider, so styleProvider.get() returns the StyleProvider object that ends
   * up in the fragment.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;

  private final Provider<MyDietActivityBoundViewModel> activityBoundViewModelProvider;

  private final Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<MyDietFeature> myDietFeatureProvider;

  private final Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider;

  private final Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider;

  private final Provider<DietInfoMapper> dietInfoMapperProvider;

  /**
   * A Provider wrapping a DietInfoProvider. Its get() yields the DietInfoProvider that is written
   * to the fragment field of the same name.
   */
  private final Provider<DietInfoProvider> dietInfoProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Supplies a MenuPagerStore, which injectMenuDishStore writes into the fragment's menuDishStore
   * field. The type and the field name differ, so trace this dependency by its type rather than by
   * its name.
   */
  private final Provider<MenuPagerStore> menuDishStoreProvider;

  private final Provider<MenuFeature> menuFeatureProvider;

  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency. Each injectMembers call then takes its values fresh from get().
   */
  public MyDietFragmentV2_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<MyDietActivityBoundViewModel> activityBoundViewModelProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<MyDietFeature> myDietFeatureProvider,
      Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<DietInfoMapper> dietInfoMapperProvider,
      Provider<DietInfoProvider> dietInfoProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<MenuPagerStore> menuDishStoreProvider, Provider<MenuFeature> menuFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
    this.activityBoundViewModelProvider = activityBoundViewModelProvider;
    this.bottomNavigationViewModelProvider = bottomNavigationViewModelProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.myDietFeatureProvider = myDietFeatureProvider;
    this.myDietRefreshStateStoreProvider = myDietRefreshStateStoreProvider;
    this.tabLayoutHelperFeatureProvider = tabLayoutHelperFeatureProvider;
    this.dietInfoMapperProvider = dietInfoMapperProvider;
    this.dietInfoProvider = dietInfoProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.menuDishStoreProvider = menuDishStoreProvider;
    this.menuFeatureProvider = menuFeatureProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing. Two injectors built from the same
   * providers share only whatever those providers themselves share.
   */
  public static MembersInjector<MyDietFragmentV2> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<MyDietActivityBoundViewModel> activityBoundViewModelProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<MyDietFeature> myDietFeatureProvider,
      Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<DietInfoMapper> dietInfoMapperProvider,
      Provider<DietInfoProvider> dietInfoProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<MenuPagerStore> menuDishStoreProvider, Provider<MenuFeature> menuFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    return new MyDietFragmentV2_MembersInjector(styleProvider, errorHandlerProvider, appPreferencesProvider, userProfileUpdaterProvider, activityBoundViewModelProvider, bottomNavigationViewModelProvider, webViewHelperFeatureProvider, myDietFeatureProvider, myDietRefreshStateStoreProvider, tabLayoutHelperFeatureProvider, dietInfoMapperProvider, dietInfoProvider, stringUtilsProvider, menuDishStoreProvider, menuFeatureProvider, customToolbarFeatureProvider);
  }

  /**
   * Each provider's get() runs just before its own field is written, in the order below. If a
   * get() throws, the fields after it keep whatever values they had before. Calling this twice on
   * the same fragment asks every provider again and overwrites all sixteen fields. A null instance
   * fails with NullPointerException at the first assignment, after styleProvider.get() has already
   * run.
   */
  @Override
  public void injectMembers(MyDietFragmentV2 instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectUserProfileUpdater(instance, userProfileUpdaterProvider.get());
    injectActivityBoundViewModel(instance, activityBoundViewModelProvider.get());
    injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectMyDietFeature(instance, myDietFeatureProvider.get());
    injectMyDietRefreshStateStore(instance, myDietRefreshStateStoreProvider.get());
    injectTabLayoutHelperFeature(instance, tabLayoutHelperFeatureProvider.get());
    injectDietInfoMapper(instance, dietInfoMapperProvider.get());
    injectDietInfoProvider(instance, dietInfoProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    // The MenuPagerStore from menuDishStoreProvider goes into the fragment's menuDishStore field.
    injectMenuDishStore(instance, menuDishStoreProvider.get());
    injectMenuFeature(instance, menuFeatureProvider.get());
    injectCustomToolbarFeature(instance, customToolbarFeatureProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null clears the fragment's styleProvider.
   * The other inject methods below follow the same pattern.
   */
  public static void injectStyleProvider(MyDietFragmentV2 instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(MyDietFragmentV2 instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(MyDietFragmentV2 instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectUserProfileUpdater(MyDietFragmentV2 instance,
      UserProfileUpdater userProfileUpdater) {
    instance.userProfileUpdater = userProfileUpdater;
  }

  public static void injectActivityBoundViewModel(MyDietFragmentV2 instance,
      MyDietActivityBoundViewModel activityBoundViewModel) {
    instance.activityBoundViewModel = activityBoundViewModel;
  }

  public static void injectBottomNavigationViewModel(MyDietFragmentV2 instance,
      BottomNavigationActivityViewModel bottomNavigationViewModel) {
    instance.bottomNavigationViewModel = bottomNavigationViewModel;
  }

  public static void injectWebViewHelperFeature(MyDietFragmentV2 instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectMyDietFeature(MyDietFragmentV2 instance, MyDietFeature myDietFeature) {
    instance.myDietFeature = myDietFeature;
  }

  public static void injectMyDietRefreshStateStore(MyDietFragmentV2 instance,
      MyDietRefreshStateStore myDietRefreshStateStore) {
    instance.myDietRefreshStateStore = myDietRefreshStateStore;
  }

  public static void injectTabLayoutHelperFeature(MyDietFragmentV2 instance,
      TabLayoutHelperFeature tabLayoutHelperFeature) {
    instance.tabLayoutHelperFeature = tabLayoutHelperFeature;
  }

  public static void injectDietInfoMapper(MyDietFragmentV2 instance, DietInfoMapper dietInfoMapper) {
    instance.dietInfoMapper = dietInfoMapper;
  }

  public static void injectDietInfoProvider(MyDietFragmentV2 instance,
      DietInfoProvider dietInfoProvider) {
    instance.dietInfoProvider = dietInfoProvider;
  }

  public static void injectStringUtils(MyDietFragmentV2 instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  /**
   * Writes a MenuPagerStore into the field named menuDishStore. No field on the fragment is named
   * after the type.
   */
  public static void injectMenuDishStore(MyDietFragmentV2 instance, MenuPagerStore menuDishStore) {
    instance.menuDishStore = menuDishStore;
  }

  public static void injectMenuFeature(MyDietFragmentV2 instance, MenuFeature menuFeature) {
    instance.menuFeature = menuFeature;
  }

  /**
   * This is the last of the writes that injectMembers performs. A new fragment dependency needs a
   * provider field, a constructor parameter, a create parameter, a line in injectMembers and a
   * static method like this one.
   */
  public static void injectCustomToolbarFeature(MyDietFragmentV2 instance,
      CustomToolbarFeature customToolbarFeature) {
    instance.customToolbarFeature = customToolbarFeature;
  }
}
