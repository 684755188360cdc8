/*
 * Fills the error handler, style provider and app preferences fields of an already created
 * ResetPasswordViaPhoneFragment. It holds one Dagger Provider per field, set through create or the
 * constructor. injectMembers asks each provider for a value when injection runs and passes it to
 * the matching static setter. The setters assign the fields directly, so those fields must be
 * visible from this package, and each setter can also be called on its own.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ResetPasswordViaPhoneFragment_MembersInjector implements MembersInjector<ResetPasswordViaPhoneFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ResetPasswordViaPhoneFragment_MembersInjector(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ResetPasswordViaPhoneFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ResetPasswordViaPhoneFragment_MembersInjector(errorHandlerProvider, styleProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ResetPasswordViaPhoneFragment instance) {
    // The providers are queried on every injectMembers call, in the order error handler, style
    // provider, then preferences. A fragment injected again receives whatever each provider
    // returns at that moment.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectErrorHandler(ResetPasswordViaPhoneFragment instance,
      ErrorHandler errorHandler) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(ResetPasswordViaPhoneFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(ResetPasswordViaPhoneFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
