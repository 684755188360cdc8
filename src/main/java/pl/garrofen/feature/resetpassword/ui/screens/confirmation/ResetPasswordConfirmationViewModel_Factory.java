/*
 * Creates ResetPasswordConfirmationViewModel objects from a GoogleAnalyticsEventsHelper. create()
 * only stores the helper provider. get() asks that provider for a helper on each call and passes
 * it to newInstance, which runs the constructor, so every get() returns a new view model object.
 */
package pl.garrofen.feature.resetpassword.ui.screens.confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ResetPasswordConfirmationViewModel_Factory implements Factory<ResetPasswordConfirmationViewModel> {
  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public ResetPasswordConfirmationViewModel_Factory(
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ResetPasswordConfirmationViewModel get() {
    return newInstance(googleAnalyticsEventsHelperProvider.get());
  }

  public static ResetPasswordConfirmationViewModel_Factory create(
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ResetPasswordConfirmationViewModel_Factory(googleAnalyticsEventsHelperProvider);
  }

  /**
   * Lets a caller that already holds a helper build the view model without going through a
   * provider.
   */
  public static ResetPasswordConfirmationViewModel newInstance(
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new ResetPasswordConfirmationViewModel(googleAnalyticsEventsHelper);
  }
}
