/*
 * Creates ChangePasswordViewModel instances for Dagger from a ChangePasswordRepository and a
 * GoogleAnalyticsEventsHelper. get() reads both providers in constructor order and passes the
 * values to newInstance. create builds the factory from the two providers. Every dependency goes
 * through the constructor, so no field injection follows.
 */
package pl.garrofen.feature.changepassword.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.changepassword.repository.ChangePasswordRepository;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Both providers are read on every call, so each view model receives whatever the providers
    // return at that moment.
    return newInstance(changePasswordRepositoryProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordRepositoryProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * The argument order matches the constructor: repository first, analytics helper second.
   */
  public static ChangePasswordViewModel newInstance(
      ChangePasswordRepository changePasswordRepository,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new ChangePasswordViewModel(changePasswordRepository, googleAnalyticsEventsHelper);
  }
}
