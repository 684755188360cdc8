/*
 * Fills seven dependency fields of a HomeActivity for Dagger. The constructor, or create, stores
 * one provider per dependency. injectMembers then resolves each provider with get and hands the
 * value to a matching static inject method, which assigns it straight to a field on the activity.
 * Each static method sets exactly one field and can also be called on its own. The fields are
 * written directly, so they hold nothing useful until injection has run.
 */
package pl.garrofen.feature.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.mydiet.ui.home.MyDietActivityBoundViewModel;
import pl.garrofen.feature.mydiet.ui.home.MyDietRefreshStateStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until injectMembers. A
   * provider may return a new object or a shared one, depending on its binding.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MyDietActivityBoundViewModel> myDietActivityBoundViewModelProvider;

  private final Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider;

  private final Provider<HomeFeature> homeFeatureProvider;

  private final Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public HomeActivity_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MyDietActivityBoundViewModel> myDietActivityBoundViewModelProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider,
      Provider<HomeFeature> homeFeatureProvider,
      Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider) {
    this.styleProvider = styleProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.myDietActivityBoundViewModelProvider = myDietActivityBoundViewModelProvider;
    this.bottomNavigationViewModelProvider = bottomNavigationViewModelProvider;
    this.homeFeatureProvider = homeFeatureProvider;
    this.myDietRefreshStateStoreProvider = myDietRefreshStateStoreProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<HomeActivity> create(Provider<StyleProvider> styleProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MyDietActivityBoundViewModel> myDietActivityBoundViewModelProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider,
      Provider<HomeFeature> homeFeatureProvider,
      Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider) {
    return new HomeActivity_MembersInjector(styleProvider, userPanelStorageProvider, appPreferencesProvider, myDietActivityBoundViewModelProvider, bottomNavigationViewModelProvider, homeFeatureProvider, myDietRefreshStateStoreProvider);
  }

  /**
   * Resolves and assigns in a fixed order, from styleProvider first to myDietRefreshStateStore
   * last. If any get throws, the fields assigned before it keep their values and the later fields
   * stay unset.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectUserPanelStorage(instance, userPanelStorageProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectMyDietActivityBoundViewModel(instance, myDietActivityBoundViewModelProvider.get());
    injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
    injectHomeFeature(instance, homeFeatureProvider.get());
    injectMyDietRefreshStateStore(instance, myDietRefreshStateStoreProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as null and any
   * earlier value is overwritten.
   */
  public static void injectStyleProvider(HomeActivity instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Same direct assignment as the other inject methods; calling it again replaces the stored
   * storage object.
   */
  public static void injectUserPanelStorage(HomeActivity instance,
      UserPanelStorage userPanelStorage) {
    instance.userPanelStorage = userPanelStorage;
  }

  public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * The view model is stored like any other field here. This method does no lifecycle or scoping
   * work.
   */
  public static void injectMyDietActivityBoundViewModel(HomeActivity instance,
      MyDietActivityBoundViewModel myDietActivityBoundViewModel) {
    instance.myDietActivityBoundViewModel = myDietActivityBoundViewModel;
  }

  public static void injectBottomNavigationViewModel(HomeActivity instance,
      BottomNavigationActivityViewModel bottomNavigationViewModel) {
    instance.bottomNavigationViewModel = bottomNavigationViewModel;
  }

  /**
   * Writes the HomeFeature field directly; injectMembers calls this after the bottom navigation
   * view model has been set.
   */
  public static void injectHomeFeature(HomeActivity instance, HomeFeature homeFeature) {
    instance.homeFeature = homeFeature;
  }

  /**
   * The last field set by injectMembers. Code that relies on all fields being present should run
   * after this assignment.
   */
  public static void injectMyDietRefreshStateStore(HomeActivity instance,
      MyDietRefreshStateStore myDietRefreshStateStore) {
    instance.myDietRefreshStateStore = myDietRefreshStateStore;
  }
}
