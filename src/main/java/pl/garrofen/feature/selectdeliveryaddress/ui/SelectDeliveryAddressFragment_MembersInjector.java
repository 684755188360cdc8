/*
 * Fills the styleProvider and errorHandler fields of a SelectDeliveryAddressFragment from two
 * Providers. injectMembers pulls one value from each provider and passes it to a static setter;
 * either setter can also be called on its own. The fields are assigned directly, so they must be
 * visible from this package.
 */
package pl.garrofen.feature.selectdeliveryaddress.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

public final class SelectDeliveryAddressFragment_MembersInjector implements MembersInjector<SelectDeliveryAddressFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SelectDeliveryAddressFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SelectDeliveryAddressFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new SelectDeliveryAddressFragment_MembersInjector(styleProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectDeliveryAddressFragment instance) {
    // The style provider is set before the error handler. Each injectMembers call fetches new
    // values from both providers and replaces whatever the fields held.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectStyleProvider(SelectDeliveryAddressFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(SelectDeliveryAddressFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
