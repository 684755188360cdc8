/*
 * Fills four fields of a ChooseAdditionsDetailsFragment once the fragment exists. injectMembers
 * reads each provider once and writes the WebView helper, style provider, app preferences and
 * error handler, in that order, through the static inject methods. Each static method assigns one
 * field directly, so each can be used on its own, and the target fields must be reachable from
 * this package. No value is checked for null, and because values are fetched on each call, sharing
 * depends on what each provider returns.
 */
package pl.garrofen.feature.chooseadditions.details.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.WebViewHelperFeature;

public final class ChooseAdditionsDetailsFragment_MembersInjector implements MembersInjector<ChooseAdditionsDetailsFragment> {
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ChooseAdditionsDetailsFragment_MembersInjector(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChooseAdditionsDetailsFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ChooseAdditionsDetailsFragment_MembersInjector(webViewHelperFeatureProvider, styleProvider, appPreferencesProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChooseAdditionsDetailsFragment instance) {
    // No step reads another field, so the order of these assignments does not change the result.
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectWebViewHelperFeature(ChooseAdditionsDetailsFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectStyleProvider(ChooseAdditionsDetailsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Assigns the AppPreferences value as given, and a later call overwrites the earlier one.
   */
  public static void injectAppPreferences(ChooseAdditionsDetailsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * This is the last field set; after it, the fragment holds all four dependencies.
   */
  public static void injectErrorHandler(ChooseAdditionsDetailsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
