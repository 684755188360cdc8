/*
 * Fills the nine dependency fields of a MyDietFragment from nine providers. The constructor or
 * create stores one provider per dependency. injectMembers then asks each provider for a value and
 * hands it to a matching static setter, which writes straight into the fragment's field. The
 * static setters can also be called on their own to set a single field without going through the
 * providers.
 */
package pl.garrofen.feature.mydiet.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.userprofile.UserProfileUpdater;
import pl.garrofen.feature.mydiet.MyDietFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.WebViewHelperFeature;
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel;

public final class MyDietFragment_MembersInjector implements MembersInjector<MyDietFragment> {
  /**
   * It holds a Provider of StyleProvider, not a StyleProvider itself; injectMembers passes the
   * result of its get() to injectStyleProvider.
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

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public MyDietFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<MyDietActivityBoundViewModel> activityBoundViewModelProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<MyDietFeature> myDietFeatureProvider,
      Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userProfileUpdaterProvider = userProfileUpdaterProvider;
    this.activityBoundViewModelProvider = activityBoundViewModelProvider;
    this.bottomNavigationViewModelProvider = bottomNavigationViewModelProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.myDietFeatureProvider = myDietFeatureProvider;
    this.myDietRefreshStateStoreProvider = myDietRefreshStateStoreProvider;
  }

  /**
   * Passes its arguments positionally to the constructor, so the order of the nine providers here
   * must match the constructor's parameter list.
   */
  public static MembersInjector<MyDietFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<UserProfileUpdater> userProfileUpdaterProvider,
      Provider<MyDietActivityBoundViewModel> activityBoundViewModelProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<MyDietFeature> myDietFeatureProvider,
      Provider<MyDietRefreshStateStore> myDietRefreshStateStoreProvider) {
    return new MyDietFragment_MembersInjector(styleProvider, errorHandlerProvider, appPreferencesProvider, userProfileUpdaterProvider, activityBoundViewModelProvider, bottomNavigationViewModelProvider, webViewHelperFeatureProvider, myDietFeatureProvider, myDietRefreshStateStoreProvider);
  }

  @Override
  public void injectMembers(MyDietFragment instance) {
    // Each provider's get() runs once per injectMembers call, in this fixed order; whether it
    // returns a shared or a fresh object is up to that provider. Injecting two fragments, for
    // example, makes eighteen get() calls. No value is checked for null, so a provider that
    // returns null leaves that field null.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectUserProfileUpdater(instance, userProfileUpdaterProvider.get());
    injectActivityBoundViewModel(instance, activityBoundViewModelProvider.get());
    injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectMyDietFeature(instance, myDietFeatureProvider.get());
    injectMyDietRefreshStateStore(instance, myDietRefreshStateStoreProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's styleProvider field must be visible from this
   * package; a null instance throws NullPointerException.
   */
  public static void injectStyleProvider(MyDietFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(MyDietFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(MyDietFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectUserProfileUpdater(MyDietFragment instance,
      UserProfileUpdater userProfileUpdater) {
    instance.userProfileUpdater = userProfileUpdater;
  }

  public static void injectActivityBoundViewModel(MyDietFragment instance,
      MyDietActivityBoundViewModel activityBoundViewModel) {
    // The view model stored here is whatever activityBoundViewModelProvider returned; this setter
    // does not manage its lifetime.
    instance.activityBoundViewModel = activityBoundViewModel;
  }

  public static void injectBottomNavigationViewModel(MyDietFragment instance,
      BottomNavigationActivityViewModel bottomNavigationViewModel) {
    instance.bottomNavigationViewModel = bottomNavigationViewModel;
  }

  public static void injectWebViewHelperFeature(MyDietFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectMyDietFeature(MyDietFragment instance, MyDietFeature myDietFeature) {
    instance.myDietFeature = myDietFeature;
  }

  public static void injectMyDietRefreshStateStore(MyDietFragment instance,
      MyDietRefreshStateStore myDietRefreshStateStore) {
    // This is the last assignment injectMembers makes, so the fragment has all nine fields set
    // only once this call returns.
    instance.myDietRefreshStateStore = myDietRefreshStateStore;
  }
}
