/*
 * Constructs MyDietViewModel objects for Dagger from five dependencies: Firebase analytics, a
 * refresh state store, app preferences, a user panel provider and an analytics events helper. Each
 * dependency arrives through its own Provider field, set in the constructor. get() queries all
 * five in order and hands them to newInstance(), which calls the view model constructor. create()
 * builds the factory from providers, and newInstance() can be called directly with ready objects.
 * The factory holds no state beyond the providers, so each get() yields a new view model.
 */
package pl.garrofen.feature.mydiet.ui.home.model;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.login.ui.UserPanelProvider;
import pl.garrofen.feature.mydiet.ui.home.MyDietRefreshStateStore;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class MyDietViewModel_Factory implements Factory<MyDietViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * This field is a Provider wrapping a UserPanelProvider. In get(), calling its get() returns the
   * UserPanelProvider that the view model receives, while the newInstance() parameter of the same
   * name is already that object.
   */
  private final Provider<UserPanelProvider> userPanelProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public MyDietViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelProvider> userPanelProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.myDietRefreshStateStoreProvider = myDietRefreshStateStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPanelProvider = userPanelProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public MyDietViewModel get() {
    return newInstance(firebaseAnalyticsProvider.get(), myDietRefreshStateStoreProvider.get(), appPreferencesProvider.get(), userPanelProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static MyDietViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelProvider> userPanelProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new MyDietViewModel_Factory(firebaseAnalyticsProvider, myDietRefreshStateStoreProvider, appPreferencesProvider, userPanelProvider, googleAnalyticsEventsHelperProvider);
  }

  public static MyDietViewModel newInstance(FirebaseAnalytics firebaseAnalytics,
      MyDietRefreshStateStore myDietRefreshStateStore, AppPreferences appPreferences,
      UserPanelProvider userPanelProvider,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    // The argument order must follow the MyDietViewModel constructor; get() relies on this method,
    // so the two stay in step.
    return new MyDietViewModel(firebaseAnalytics, myDietRefreshStateStore, appPreferences, userPanelProvider, googleAnalyticsEventsHelper);
  }
}
