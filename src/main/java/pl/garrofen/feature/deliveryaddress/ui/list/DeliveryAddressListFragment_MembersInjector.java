/*
 * Fills a DeliveryAddressListFragment's styleProvider and errorHandler fields from two providers.
 * injectMembers reads each provider once per call, style provider first and error handler second,
 * then passes the values to the static setters. Those setters write the fields directly and can
 * also be called on their own with ready instances.
 */
package pl.garrofen.feature.deliveryaddress.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

public final class DeliveryAddressListFragment_MembersInjector implements MembersInjector<DeliveryAddressListFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public DeliveryAddressListFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DeliveryAddressListFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new DeliveryAddressListFragment_MembersInjector(styleProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressListFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectStyleProvider(DeliveryAddressListFragment instance,
      StyleProvider styleProvider) {
    // A direct field write with no null check; it compiles only because the fragment's field is
    // not private to that class.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(DeliveryAddressListFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
