/*
 * Creates UserDataViewModel instances from a UserDataProvider, an analytics events helper and app
 * preferences. get resolves each provider once per call, in that order, and hands the values to
 * newInstance, which only runs the constructor. create wraps the three providers in a new factory.
 */
package pl.garrofen.feature.userdata.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  // This field is a Provider of UserDataProvider, and calling get on it yields the
  // UserDataProvider that the view model needs.
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public UserDataViewModel_Factory(Provider<UserDataProvider> userDataProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.userDataProvider = userDataProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserDataViewModel get() {
    // No view model is cached here, so each call builds a new one.
    return newInstance(userDataProvider.get(), googleAnalyticsEventsHelperProvider.get(), appPreferencesProvider.get());
  }

  public static UserDataViewModel_Factory create(Provider<UserDataProvider> userDataProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new UserDataViewModel_Factory(userDataProvider, googleAnalyticsEventsHelperProvider, appPreferencesProvider);
  }

  public static UserDataViewModel newInstance(UserDataProvider userDataProvider,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper, AppPreferences appPreferences) {
    return new UserDataViewModel(userDataProvider, googleAnalyticsEventsHelper, appPreferences);
  }
}
