/*
 * Fills the errorHandler and styleProvider fields of a WebContentFragment from two Dagger
 * providers. injectMembers takes one instance from each provider per call and assigns it through
 * the static setters, which can also be called on their own with ready-made values. Because the
 * fragment is passed in already constructed, these fields are unset during its constructor and
 * become usable only after injection has run.
 */
package pl.garrofen.feature.webcontent.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

public final class WebContentFragment_MembersInjector implements MembersInjector<WebContentFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StyleProvider> styleProvider;

  public WebContentFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<StyleProvider> styleProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<WebContentFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider) {
    return new WebContentFragment_MembersInjector(errorHandlerProvider, styleProvider);
  }

  @Override
  public void injectMembers(WebContentFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectErrorHandler(WebContentFragment instance, ErrorHandler errorHandler) {
    // Writes the field directly, so it must be visible from this package and cannot be private.
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(WebContentFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
