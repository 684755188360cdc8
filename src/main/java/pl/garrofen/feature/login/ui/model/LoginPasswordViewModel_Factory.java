/*
 * Builds LoginPasswordViewModel objects for Dagger from three providers: app preferences, the
 * user-panel provider and the login provider. create() or the constructor stores them, and get()
 * resolves each one and passes the results to newInstance().
 */
package pl.garrofen.feature.login.ui.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.login.ui.LoginProvider;
import pl.garrofen.feature.login.ui.UserPanelProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class LoginPasswordViewModel_Factory implements Factory<LoginPasswordViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserPanelProvider> userPanelProvider;

  private final Provider<LoginProvider> loginProvider;

  public LoginPasswordViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelProvider> userPanelProvider, Provider<LoginProvider> loginProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPanelProvider = userPanelProvider;
    this.loginProvider = loginProvider;
  }

  /**
   * Resolves the three providers in argument order on each call and returns a new view model every
   * time. Sharing of UserPanelProvider or LoginProvider between calls depends only on those
   * providers' own scoping.
   */
  @Override
  public LoginPasswordViewModel get() {
    return newInstance(appPreferencesProvider.get(), userPanelProvider.get(), loginProvider.get());
  }

  public static LoginPasswordViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPanelProvider> userPanelProvider, Provider<LoginProvider> loginProvider) {
    return new LoginPasswordViewModel_Factory(appPreferencesProvider, userPanelProvider, loginProvider);
  }

  /**
   * The parameter types are distinct, so a change in the LoginPasswordViewModel constructor's
   * argument order breaks compilation here rather than swapping values.
   */
  public static LoginPasswordViewModel newInstance(AppPreferences appPreferences,
      UserPanelProvider userPanelProvider, LoginProvider loginProvider) {
    return new LoginPasswordViewModel(appPreferences, userPanelProvider, loginProvider);
  }
}
