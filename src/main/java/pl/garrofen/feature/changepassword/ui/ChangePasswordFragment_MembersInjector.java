/*
 * Fills three fields of a ChangePasswordFragment after the fragment exists. injectMembers takes
 * one value from each provider and writes the style provider, the WebView helper and the error
 * handler, in that order, through the static inject methods. The static setters write the
 * fragment's fields directly, so those fields must be reachable from this package. Each setter can
 * also be called alone to set a single field.
 */
package pl.garrofen.feature.changepassword.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.utils.WebViewHelperFeature;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ChangePasswordFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.styleProvider = styleProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<StyleProvider> styleProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ChangePasswordFragment_MembersInjector(styleProvider, webViewHelperFeatureProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Each provider is read once per injection, so a new fragment may get new instances unless the
    // provider returns a shared one.
    injectStyleProvider(instance, styleProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * There is no null check here, so passing null leaves the field null.
   */
  public static void injectStyleProvider(ChangePasswordFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectWebViewHelperFeature(ChangePasswordFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectErrorHandler(ChangePasswordFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
