/*
 * Fills the four injected fields of a DietConfigurationFragment from Dagger providers. The
 * constructor or create stores one Provider for each dependency. injectMembers then calls get on
 * each provider in a fixed order and hands each result to a static setter that assigns the
 * fragment's field directly. Each static setter can also be called on its own to set a single
 * field.
 */
package pl.garrofen.feature.dietconfiguration.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature;
import pl.garrofen.utils.WebViewHelperFeature;

public final class DietConfigurationFragment_MembersInjector implements MembersInjector<DietConfigurationFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<DietConfigurationFeature> dietConfigurationFeatureProvider;

  public DietConfigurationFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<DietConfigurationFeature> dietConfigurationFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.dietConfigurationFeatureProvider = dietConfigurationFeatureProvider;
  }

  /**
   * Static entry that returns the injector typed as MembersInjector, with the same four providers
   * as the constructor.
   */
  public static MembersInjector<DietConfigurationFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<DietConfigurationFeature> dietConfigurationFeatureProvider) {
    return new DietConfigurationFragment_MembersInjector(styleProvider, errorHandlerProvider, webViewHelperFeatureProvider, dietConfigurationFeatureProvider);
  }

  @Override
  public void injectMembers(DietConfigurationFragment instance) {
    // Each get may build a new instance or return a shared one, depending on how the dependency is
    // bound, so calling injectMembers twice can assign different objects.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectDietConfigurationFeature(instance, dietConfigurationFeatureProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("pl.garrofen.feature.dietconfiguration.ui.DietConfigurationFragment.styleProvider")
  public static void injectStyleProvider(DietConfigurationFragment instance,
      StyleProvider styleProvider) {
    // Assigns the field directly, so the field must be visible from this package for this to
    // compile; the three setters below need the same for their fields.
    instance.styleProvider = styleProvider;
  }

  @InjectedFieldSignature("pl.garrofen.feature.dietconfiguration.ui.DietConfigurationFragment.errorHandler")
  public static void injectErrorHandler(DietConfigurationFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("pl.garrofen.feature.dietconfiguration.ui.DietConfigurationFragment.webViewHelperFeature")
  public static void injectWebViewHelperFeature(DietConfigurationFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  @InjectedFieldSignature("pl.garrofen.feature.dietconfiguration.ui.DietConfigurationFragment.dietConfigurationFeature")
  public static void injectDietConfigurationFeature(DietConfigurationFragment instance,
      DietConfigurationFeature dietConfigurationFeature) {
    instance.dietConfigurationFeature = dietConfigurationFeature;
  }
}
