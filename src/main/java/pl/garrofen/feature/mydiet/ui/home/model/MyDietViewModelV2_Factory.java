/*
 * Builds a MyDietViewModelV2 from twelve providers. The constructor and create only store the
 * providers. get() asks every provider for a value and passes the results, in constructor order,
 * to newInstance, which calls the view model's constructor. newInstance can also be called
 * directly with ready objects, which skips the providers entirely.
 */
package pl.garrofen.feature.mydiet.ui.home.model;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.RefreshFragments;
import pl.garrofen.feature.login.ui.UserPanelProvider;
import pl.garrofen.feature.menu.ui.pager.MenuPagerStore;
import pl.garrofen.feature.mydiet.ui.home.HomeStore;
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsProvider;
import pl.garrofen.feature.selectdeliverymeals.ui.OpenMenuMealDetailsStore;
import pl.garrofen.feature.selectdeliverymeals.ui.PickAMenuMealStore;
import pl.garrofen.feature.selectdeliverymeals.ui.RateFoodStore;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class MyDietViewModelV2_Factory implements Factory<MyDietViewModelV2> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * A Provider of a UserPanelProvider. Its get() result is the object the view model receives as
   * its userPanelProvider argument.
   */
  private final Provider<UserPanelProvider> userPanelProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<HomeStore> homeStoreProvider;

  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  /**
   * A Provider wrapping a DietDetailsProvider. get() unwraps it before it reaches the view model.
   */
  private final Provider<DietDetailsProvider> dietDetailsProvider;

  /**
   * This is the same MenuPagerStore type that the fragment's injector writes into menuDishStore.
   * Whether both receive one shared store depends on how that type is bound, not on this factory.
   */
  private final Provider<MenuPagerStore> menuPagerStoreProvider;

  private final Provider<RefreshFragments> refreshFragmentsProvider;

  private final Provider<OpenMenuMealDetailsStore> openMenuMealDetailsStoreProvider;

  private final Provider<RateFoodStore> rateFoodStoreProvider;

  private final Provider<PickAMenuMealStore> pickAMenuMealStoreProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the view
   * model's dependencies.
   */
  public MyDietViewModelV2_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelProvider> userPanelProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<HomeStore> homeStoreProvider, Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<DietDetailsProvider> dietDetailsProvider,
      Provider<MenuPagerStore> menuPagerStoreProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<OpenMenuMealDetailsStore> openMenuMealDetailsStoreProvider,
      Provider<RateFoodStore> rateFoodStoreProvider,
      Provider<PickAMenuMealStore> pickAMenuMealStoreProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPanelProvider = userPanelProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.homeStoreProvider = homeStoreProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.dietDetailsProvider = dietDetailsProvider;
    this.menuPagerStoreProvider = menuPagerStoreProvider;
    this.refreshFragmentsProvider = refreshFragmentsProvider;
    this.openMenuMealDetailsStoreProvider = openMenuMealDetailsStoreProvider;
    this.rateFoodStoreProvider = rateFoodStoreProvider;
    this.pickAMenuMealStoreProvider = pickAMenuMealStoreProvider;
  }

  /**
   * Builds a new view model on every call and caches nothing here. Java evaluates the arguments
   * left to right, so the providers run in the listed order. If one of them throws, no view model
   * is built and the later providers are not called.
   */
  @Override
  public MyDietViewModelV2 get() {
    return newInstance(firebaseAnalyticsProvider.get(), appPreferencesProvider.get(), userPanelProvider.get(), googleAnalyticsEventsHelperProvider.get(), homeStoreProvider.get(), selectMealsStoreProvider.get(), dietDetailsProvider.get(), menuPagerStoreProvider.get(), refreshFragmentsProvider.get(), openMenuMealDetailsStoreProvider.get(), rateFoodStoreProvider.get(), pickAMenuMealStoreProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the holder-based factories that take no providers.
   */
  public static MyDietViewModelV2_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelProvider> userPanelProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<HomeStore> homeStoreProvider, Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<DietDetailsProvider> dietDetailsProvider,
      Provider<MenuPagerStore> menuPagerStoreProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<OpenMenuMealDetailsStore> openMenuMealDetailsStoreProvider,
      Provider<RateFoodStore> rateFoodStoreProvider,
      Provider<PickAMenuMealStore> pickAMenuMealStoreProvider) {
    return new MyDietViewModelV2_Factory(firebaseAnalyticsProvider, appPreferencesProvider, userPanelProvider, googleAnalyticsEventsHelperProvider, homeStoreProvider, selectMealsStoreProvider, dietDetailsProvider, menuPagerStoreProvider, refreshFragmentsProvider, openMenuMealDetailsStoreProvider, rateFoodStoreProvider, pickAMenuMealStoreProvider);
  }

  /**
   * Passes its arguments straight to the constructor, so the parameter order here must match the
   * constructor's. userPanelProvider and dietDetailsProvider are the resolved objects here, not
   * Provider wrappers.
   */
  public static MyDietViewModelV2 newInstance(FirebaseAnalytics firebaseAnalytics,
      AppPreferences appPreferences, UserPanelProvider userPanelProvider,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper, HomeStore homeStore,
      SelectMealsStore selectMealsStore, DietDetailsProvider dietDetailsProvider,
      MenuPagerStore menuPagerStore, RefreshFragments refreshFragments,
      OpenMenuMealDetailsStore openMenuMealDetailsStore, RateFoodStore rateFoodStore,
      PickAMenuMealStore pickAMenuMealStore) {
    return new MyDietViewModelV2(firebaseAnalytics, appPreferences, userPanelProvider, googleAnalyticsEventsHelper, homeStore, selectMealsStore, dietDetailsProvider, menuPagerStore, refreshFragments, openMenuMealDetailsStore, rateFoodStore, pickAMenuMealStore);
  }
}
