/*
 * Creates LoginViewModel objects for Dagger from AppPreferences, a UserPanelProvider, a
 * LoginProvider, a LogoutProvider and a GoogleAnalyticsEventsHelper. get resolves all five
 * providers when it is called and passes the results to newInstance, which calls the
 * LoginViewModel constructor. create only stores providers, so nothing is resolved until get.
 */
package pl.garrofen.feature.login.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.mydiet.ui.home.LogoutProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

/**
 * Nothing is cached here; each get call constructs a new LoginViewModel.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserPanelProvider> userPanelProvider;

  private final Provider<LoginProvider> loginProvider;

  private final Provider<LogoutProvider> logoutProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public LoginViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelProvider> userPanelProvider, Provider<LoginProvider> loginProvider,
      Provider<LogoutProvider> logoutProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPanelProvider = userPanelProvider;
    this.loginProvider = loginProvider;
    this.logoutProvider = logoutProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are asked in constructor parameter order, so one that throws stops the build
    // before any later provider is asked.
    return newInstance(appPreferencesProvider.get(), userPanelProvider.get(), loginProvider.get(), logoutProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelProvider> userPanelProvider, Provider<LoginProvider> loginProvider,
      Provider<LogoutProvider> logoutProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new LoginViewModel_Factory(appPreferencesProvider, userPanelProvider, loginProvider, logoutProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * Lets code already holding the five values build a LoginViewModel without going through
   * providers.
   */
  public static LoginViewModel newInstance(AppPreferences appPreferences,
      UserPanelProvider userPanelProvider, LoginProvider loginProvider,
      LogoutProvider logoutProvider, GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new LoginViewModel(appPreferences, userPanelProvider, loginProvider, logoutProvider, googleAnalyticsEventsHelper);
  }
}
