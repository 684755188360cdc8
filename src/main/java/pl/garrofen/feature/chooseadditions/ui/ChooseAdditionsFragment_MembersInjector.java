/*
 * Fills five fields of a ChooseAdditionsFragment from providers captured at construction. On every
 * call, injectMembers asks each provider for a value and assigns it straight into the matching
 * field, in a fixed order: web view helper, style provider, error handler, app preferences, then
 * the choose-additions feature. The static inject methods each do a single assignment and can be
 * called on their own by code that already holds the dependency.
 */
package pl.garrofen.feature.chooseadditions.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.WebViewHelperFeature;

public final class ChooseAdditionsFragment_MembersInjector implements MembersInjector<ChooseAdditionsFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches values again, as
   * the scoping of each binding allows.
   */
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider;

  public ChooseAdditionsFragment_MembersInjector(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider, Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider) {
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.chooseAdditionsFeatureProvider = chooseAdditionsFeatureProvider;
  }

  /**
   * Static creation path equivalent to the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<ChooseAdditionsFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider, Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ChooseAdditionsFeature> chooseAdditionsFeatureProvider) {
    return new ChooseAdditionsFragment_MembersInjector(webViewHelperFeatureProvider, styleProvider, errorHandlerProvider, appPreferencesProvider, chooseAdditionsFeatureProvider);
  }

  @Override
  public void injectMembers(ChooseAdditionsFragment instance) {
    // The helpers write directly to the fragment's fields, so those fields cannot be private. A
    // null returned by any provider is stored without a check.
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectChooseAdditionsFeature(instance, chooseAdditionsFeatureProvider.get());
  }

  /**
   * Each static helper overwrites its field unconditionally, so calling it twice keeps the last
   * value.
   */
  public static void injectWebViewHelperFeature(ChooseAdditionsFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectStyleProvider(ChooseAdditionsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(ChooseAdditionsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(ChooseAdditionsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectChooseAdditionsFeature(ChooseAdditionsFragment instance,
      ChooseAdditionsFeature chooseAdditionsFeature) {
    instance.chooseAdditionsFeature = chooseAdditionsFeature;
  }
}
