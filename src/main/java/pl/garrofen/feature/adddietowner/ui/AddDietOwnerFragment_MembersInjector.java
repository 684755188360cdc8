/*
 * Fills three fields of an AddDietOwnerFragment from Dagger Providers: a StyleProvider, an
 * ErrorHandler and a WebViewHelperFeature. The constructor or create captures the providers.
 * injectMembers then calls get on each provider and passes the value to a static inject method,
 * which assigns the fragment's field directly. Each injectMembers call asks every provider again,
 * so whether a fragment receives a shared or a fresh object depends on how the provider is bound.
 */
package pl.garrofen.feature.adddietowner.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.utils.WebViewHelperFeature;

public final class AddDietOwnerFragment_MembersInjector implements MembersInjector<AddDietOwnerFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  public AddDietOwnerFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
  }

  public static MembersInjector<AddDietOwnerFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider) {
    return new AddDietOwnerFragment_MembersInjector(styleProvider, errorHandlerProvider, webViewHelperFeatureProvider);
  }

  @Override
  public void injectMembers(AddDietOwnerFragment instance) {
    // Fields are set in this fixed order. If one provider's get throws, the fields after it stay
    // unset.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
  }

  /**
   * Static, so a single field can be set without going through the providers. It writes the
   * fragment's field directly, so that field must be accessible from this package.
   */
  public static void injectStyleProvider(AddDietOwnerFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(AddDietOwnerFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectWebViewHelperFeature(AddDietOwnerFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }
}
