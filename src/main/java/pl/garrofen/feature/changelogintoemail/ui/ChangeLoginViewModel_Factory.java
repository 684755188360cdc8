/*
 * Supplies ChangeLoginViewModel objects for dependency injection, combining a ChangeLoginProvider
 * with the LogoutProvider from the diet home feature. get reads both providers and hands them to
 * newInstance, which calls the constructor with the change-login provider first and the logout
 * provider second. create only wraps the two providers.
 */
package pl.garrofen.feature.changelogintoemail.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.mydiet.ui.home.LogoutProvider;

public final class ChangeLoginViewModel_Factory implements Factory<ChangeLoginViewModel> {
  private final Provider<ChangeLoginProvider> changeLoginProvider;

  private final Provider<LogoutProvider> logoutProvider;

  public ChangeLoginViewModel_Factory(Provider<ChangeLoginProvider> changeLoginProvider,
      Provider<LogoutProvider> logoutProvider) {
    this.changeLoginProvider = changeLoginProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public ChangeLoginViewModel get() {
    // No instance is cached here, so every get call re-reads both providers and constructs a new
    // view model.
    return newInstance(changeLoginProvider.get(), logoutProvider.get());
  }

  public static ChangeLoginViewModel_Factory create(
      Provider<ChangeLoginProvider> changeLoginProvider,
      Provider<LogoutProvider> logoutProvider) {
    return new ChangeLoginViewModel_Factory(changeLoginProvider, logoutProvider);
  }

  public static ChangeLoginViewModel newInstance(ChangeLoginProvider changeLoginProvider,
      LogoutProvider logoutProvider) {
    return new ChangeLoginViewModel(changeLoginProvider, logoutProvider);
  }
}
