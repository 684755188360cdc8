/*
 * Fills the styleProvider and errorHandler fields of a SelectDietOwnerFragment from two providers.
 * injectMembers pulls one value from each provider per call and assigns it through the static
 * inject helpers, which write the fields directly, so those fields must be visible from this
 * package.
 */
package pl.garrofen.feature.selectdietowner.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

public final class SelectDietOwnerFragment_MembersInjector implements MembersInjector<SelectDietOwnerFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SelectDietOwnerFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SelectDietOwnerFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new SelectDietOwnerFragment_MembersInjector(styleProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectDietOwnerFragment instance) {
    // The style provider is set before the error handler; each call fetches fresh values from the
    // providers, so a second injection replaces both fields.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectStyleProvider(SelectDietOwnerFragment instance,
      StyleProvider styleProvider) {
    // Static helpers let a caller that already holds a value set one field without going through a
    // provider.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(SelectDietOwnerFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
