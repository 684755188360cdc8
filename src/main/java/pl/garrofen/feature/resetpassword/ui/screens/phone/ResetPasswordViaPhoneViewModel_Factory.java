/*
 * Builds ResetPasswordViaPhoneViewModel for Dagger from six providers: a phone number validator,
 * calling codes, the reset-via-phone provider, the send-link provider, a next-step resolver and an
 * analytics events helper. The constructor and create only keep the providers, and get resolves
 * all six in declaration order and passes them to newInstance. Because
 * ResetPasswordViaPhoneProvider is also reached through a Provider, a
 * ResetPasswordViaPhoneProvider_Factory can fill that slot, so one get here can construct the
 * chain down to the repositories.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.resetpassword.ui.screens.SendLinkToResetPasswordProvider;
import pl.garrofen.feature.resetpassword.ui.utils.ResetPasswordNextStepResolver;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ResetPasswordViaPhoneViewModel_Factory implements Factory<ResetPasswordViaPhoneViewModel> {
  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  private final Provider<CallingCodesProvider> callingCodesProvider;

  /**
   * Holds a Provider like the other fields despite lacking the Provider suffix in its name, and
   * get calls get on it.
   */
  private final Provider<ResetPasswordViaPhoneProvider> resetPasswordViaPhoneProvider;

  private final Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider;

  private final Provider<ResetPasswordNextStepResolver> nextStepResolverProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public ResetPasswordViaPhoneViewModel_Factory(
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<CallingCodesProvider> callingCodesProvider,
      Provider<ResetPasswordViaPhoneProvider> resetPasswordViaPhoneProvider,
      Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider,
      Provider<ResetPasswordNextStepResolver> nextStepResolverProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.callingCodesProvider = callingCodesProvider;
    this.resetPasswordViaPhoneProvider = resetPasswordViaPhoneProvider;
    this.sendLinkToResetPasswordProvider = sendLinkToResetPasswordProvider;
    this.nextStepResolverProvider = nextStepResolverProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ResetPasswordViaPhoneViewModel get() {
    // Does no caching: each call yields a new view model, with every dependency fetched anew in
    // the listed order.
    return newInstance(phoneNumberValidatorProvider.get(), callingCodesProvider.get(), resetPasswordViaPhoneProvider.get(), sendLinkToResetPasswordProvider.get(), nextStepResolverProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  public static ResetPasswordViaPhoneViewModel_Factory create(
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<CallingCodesProvider> callingCodesProvider,
      Provider<ResetPasswordViaPhoneProvider> resetPasswordViaPhoneProvider,
      Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider,
      Provider<ResetPasswordNextStepResolver> nextStepResolverProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ResetPasswordViaPhoneViewModel_Factory(phoneNumberValidatorProvider, callingCodesProvider, resetPasswordViaPhoneProvider, sendLinkToResetPasswordProvider, nextStepResolverProvider, googleAnalyticsEventsHelperProvider);
  }

  public static ResetPasswordViaPhoneViewModel newInstance(
      PhoneNumberValidator phoneNumberValidator, CallingCodesProvider callingCodesProvider,
      ResetPasswordViaPhoneProvider resetPasswordViaPhoneProvider,
      SendLinkToResetPasswordProvider sendLinkToResetPasswordProvider,
      ResetPasswordNextStepResolver nextStepResolver,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    // The argument order must follow the view model constructor's parameters. newInstance is the
    // only place in this class that calls that constructor.
    return new ResetPasswordViaPhoneViewModel(phoneNumberValidator, callingCodesProvider, resetPasswordViaPhoneProvider, sendLinkToResetPasswordProvider, nextStepResolver, googleAnalyticsEventsHelper);
  }
}
