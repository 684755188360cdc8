/*
 * Fills the injectable fields of a SelectPickupPointFragment: injectMembers pulls one ErrorHandler
 * and one StyleProvider from its providers and writes each through a static setter. The static
 * setters also let other code assign one field on its own. The error handler is written first,
 * then the style provider.
 */
package pl.garrofen.feature.selectpickuppoint.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

public final class SelectPickupPointFragment_MembersInjector implements MembersInjector<SelectPickupPointFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StyleProvider> styleProvider;

  public SelectPickupPointFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<StyleProvider> styleProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<SelectPickupPointFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider) {
    return new SelectPickupPointFragment_MembersInjector(errorHandlerProvider, styleProvider);
  }

  @Override
  public void injectMembers(SelectPickupPointFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a new instance
    // depends on how each provider is scoped.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectErrorHandler(SelectPickupPointFragment instance,
      ErrorHandler errorHandler) {
    // Assigns the field directly from this package, so the fragment's field cannot be private.
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(SelectPickupPointFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
