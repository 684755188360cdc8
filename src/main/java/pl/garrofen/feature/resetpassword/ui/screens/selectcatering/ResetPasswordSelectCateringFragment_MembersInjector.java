/*
 * Fills the catering selection fragment's errorHandler and styleProvider fields from two
 * providers. injectMembers asks each provider for a value on every call, error handler first, and
 * assigns the fields directly, so the fields are reachable from this package and hold nothing
 * until injection runs. The static inject methods set a single field from a value the caller
 * already has.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordSelectCateringFragment_MembersInjector implements MembersInjector<ResetPasswordSelectCateringFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StyleProvider> styleProvider;

  public ResetPasswordSelectCateringFragment_MembersInjector(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<ResetPasswordSelectCateringFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider) {
    return new ResetPasswordSelectCateringFragment_MembersInjector(errorHandlerProvider, styleProvider);
  }

  @Override
  public void injectMembers(ResetPasswordSelectCateringFragment instance) {
    // A new get() on each injection; whether two fragments share an instance depends on the
    // provider's scope.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectErrorHandler(ResetPasswordSelectCateringFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(ResetPasswordSelectCateringFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
