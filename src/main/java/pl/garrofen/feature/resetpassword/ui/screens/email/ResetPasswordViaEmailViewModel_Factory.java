/*
 * Supplies ResetPasswordViaEmailViewModel instances from five dependency providers: an email
 * validator, the email-screen provider, the send-link provider, the next-step resolver and the
 * analytics helper. The constructor stores the providers. get() resolves all five at call time and
 * forwards them to newInstance, which invokes the view model constructor. Because
 * ResetPasswordViaEmailProvider is itself injected here, building this view model also triggers
 * that provider's own factory.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.resetpassword.ui.screens.SendLinkToResetPasswordProvider;
import pl.garrofen.feature.resetpassword.ui.utils.ResetPasswordNextStepResolver;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResetPasswordViaEmailViewModel_Factory implements Factory<ResetPasswordViaEmailViewModel> {
  private final Provider<EmailValidator> emailValidatorProvider;

  // Unlike the other fields, this name has no Provider suffix, although it still holds a provider
  // and not a ResetPasswordViaEmailProvider.
  private final Provider<ResetPasswordViaEmailProvider> resetPasswordViaEmailProvider;

  private final Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider;

  private final Provider<ResetPasswordNextStepResolver> nextStepResolverProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  public ResetPasswordViaEmailViewModel_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<ResetPasswordViaEmailProvider> resetPasswordViaEmailProvider,
      Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider,
      Provider<ResetPasswordNextStepResolver> nextStepResolverProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.resetPasswordViaEmailProvider = resetPasswordViaEmailProvider;
    this.sendLinkToResetPasswordProvider = sendLinkToResetPasswordProvider;
    this.nextStepResolverProvider = nextStepResolverProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ResetPasswordViaEmailViewModel get() {
    // Every get() creates a new view model. How many view models share one validator or resolver
    // depends only on the scoping of the injected providers.
    return newInstance(emailValidatorProvider.get(), resetPasswordViaEmailProvider.get(), sendLinkToResetPasswordProvider.get(), nextStepResolverProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  // Stores the providers without resolving them, so a failing dependency only shows up later, when
  // get() is called.
  public static ResetPasswordViaEmailViewModel_Factory create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<ResetPasswordViaEmailProvider> resetPasswordViaEmailProvider,
      Provider<SendLinkToResetPasswordProvider> sendLinkToResetPasswordProvider,
      Provider<ResetPasswordNextStepResolver> nextStepResolverProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ResetPasswordViaEmailViewModel_Factory(emailValidatorProvider, resetPasswordViaEmailProvider, sendLinkToResetPasswordProvider, nextStepResolverProvider, googleAnalyticsEventsHelperProvider);
  }

  // Parameter order is fixed: validator, email provider, send-link provider, next-step resolver,
  // analytics helper. Both get() and any direct caller must pass the arguments in this order.
  public static ResetPasswordViaEmailViewModel newInstance(EmailValidator emailValidator,
      ResetPasswordViaEmailProvider resetPasswordViaEmailProvider,
      SendLinkToResetPasswordProvider sendLinkToResetPasswordProvider,
      ResetPasswordNextStepResolver nextStepResolver,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new ResetPasswordViaEmailViewModel(emailValidator, resetPasswordViaEmailProvider, sendLinkToResetPasswordProvider, nextStepResolver, googleAnalyticsEventsHelper);
  }
}
