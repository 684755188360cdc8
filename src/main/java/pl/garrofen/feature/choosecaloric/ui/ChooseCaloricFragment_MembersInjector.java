/*
 * Fills the injectable fields of a ChooseCaloricFragment after the fragment exists. It holds one
 * provider per field. injectMembers asks each provider for a value and passes it to a matching
 * static setter, which writes straight into the fragment field. Those fields therefore cannot be
 * private, and they are only populated once injectMembers has run.
 */
package pl.garrofen.feature.choosecaloric.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature;
import pl.garrofen.feature.choosecaloric.ui.util.ChooseCaloricAdapterManager;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.SpinnerHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;

public final class ChooseCaloricFragment_MembersInjector implements MembersInjector<ChooseCaloricFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Named spinnerHelperInterface although it yields a SpinnerHelperFeature, matching the fragment
   * field it fills.
   */
  private final Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * ChooseCaloricViewModel_Factory also takes a ChooseCaloricAdapterManager provider, so whether
   * the fragment and view model see the same manager depends on that binding's scope.
   */
  private final Provider<ChooseCaloricAdapterManager> adapterManagerProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  /**
   * ChooseCaloricViewModel_Factory receives a ChooseCaloricFeature provider as well, and the same
   * scoping question decides whether the fragment and view model share one instance.
   */
  private final Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider;

  public ChooseCaloricFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ChooseCaloricAdapterManager> adapterManagerProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.spinnerHelperInterfaceProvider = spinnerHelperInterfaceProvider;
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.adapterManagerProvider = adapterManagerProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.chooseCaloricFeatureProvider = chooseCaloricFeatureProvider;
  }

  public static MembersInjector<ChooseCaloricFragment> create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ChooseCaloricAdapterManager> adapterManagerProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<ChooseCaloricFeature> chooseCaloricFeatureProvider) {
    return new ChooseCaloricFragment_MembersInjector(errorHandlerProvider, spinnerHelperInterfaceProvider, styleProvider, appPreferencesProvider, adapterManagerProvider, webViewHelperFeatureProvider, chooseCaloricFeatureProvider);
  }

  /**
   * Providers are resolved one after another in field order, once per call; if any provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ChooseCaloricFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSpinnerHelperInterface(instance, spinnerHelperInterfaceProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAdapterManager(instance, adapterManagerProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectChooseCaloricFeature(instance, chooseCaloricFeatureProvider.get());
  }

  /**
   * Each static setter assigns one field without checks, so a null from a provider is stored as
   * null. These setters can also be called on their own to inject a single field.
   */
  public static void injectErrorHandler(ChooseCaloricFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSpinnerHelperInterface(ChooseCaloricFragment instance,
      SpinnerHelperFeature spinnerHelperInterface) {
    instance.spinnerHelperInterface = spinnerHelperInterface;
  }

  public static void injectStyleProvider(ChooseCaloricFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(ChooseCaloricFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAdapterManager(ChooseCaloricFragment instance,
      ChooseCaloricAdapterManager adapterManager) {
    instance.adapterManager = adapterManager;
  }

  public static void injectWebViewHelperFeature(ChooseCaloricFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectChooseCaloricFeature(ChooseCaloricFragment instance,
      ChooseCaloricFeature chooseCaloricFeature) {
    instance.chooseCaloricFeature = chooseCaloricFeature;
  }
}
