/*
 * Fills the three injectable fields of a StripePaymentMethodsFragment: style provider, error
 * handler and WebView helper. injectMembers asks each provider for a value and hands it to a
 * static setter. Each setter writes the field directly from this class, so those fields must be
 * visible within the package rather than private. The static setters can also be called on their
 * own to replace one dependency without touching the others.
 */
package pl.garrofen.feature.stripepaymentmethods.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.utils.WebViewHelperFeature;

public final class StripePaymentMethodsFragment_MembersInjector implements MembersInjector<StripePaymentMethodsFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  public StripePaymentMethodsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
  }

  public static MembersInjector<StripePaymentMethodsFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider) {
    return new StripePaymentMethodsFragment_MembersInjector(styleProvider, errorHandlerProvider, webViewHelperFeatureProvider);
  }

  @Override
  public void injectMembers(StripePaymentMethodsFragment instance) {
    // Fields are set in the order style provider, error handler, WebView helper. Each provider is
    // queried once per injectMembers call, and whatever it returns, null included, is written as
    // is because no check is made here.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
  }

  public static void injectStyleProvider(StripePaymentMethodsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(StripePaymentMethodsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectWebViewHelperFeature(StripePaymentMethodsFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }
}
