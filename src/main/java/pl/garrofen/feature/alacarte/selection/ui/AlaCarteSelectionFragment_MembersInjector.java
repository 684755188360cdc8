/*
 * Fills the dependency fields of an AlaCarteSelectionFragment once the fragment object exists. It
 * keeps one Provider for each of the eight dependencies. injectMembers asks each provider for a
 * value and passes it to a static inject method that assigns the matching fragment field directly.
 * Because those methods write the fields by name, the fragment's fields must stay visible from
 * this package and keep these names. The static methods can also be called one at a time to set a
 * single field.
 */
package pl.garrofen.feature.alacarte.selection.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.StringUtils;
import pl.garrofen.utils.TabLayoutHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;

public final class AlaCarteSelectionFragment_MembersInjector implements MembersInjector<AlaCarteSelectionFragment> {
  /**
   * Holds a Provider of StyleProvider, not a StyleProvider itself; unlike the other fields, its
   * name lacks the Provider suffix, so styleProvider.get() is what yields the StyleProvider value.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider;

  private final Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public AlaCarteSelectionFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.tabLayoutHelperFeatureProvider = tabLayoutHelperFeatureProvider;
    this.alaCarteSelectionFeatureProvider = alaCarteSelectionFeatureProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface, so
   * callers do not depend on this concrete class.
   */
  public static MembersInjector<AlaCarteSelectionFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<AlaCarteSelectionFeature> alaCarteSelectionFeatureProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    return new AlaCarteSelectionFragment_MembersInjector(styleProvider, errorHandlerProvider, tabLayoutHelperFeatureProvider, alaCarteSelectionFeatureProvider, stringUtilsProvider, appPreferencesProvider, webViewHelperFeatureProvider, customToolbarFeatureProvider);
  }

  @Override
  public void injectMembers(AlaCarteSelectionFragment instance) {
    // Each provider is queried once per call, in this order; the assignments are independent field
    // writes, so the order matters only if a provider's get has side effects.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTabLayoutHelperFeature(instance, tabLayoutHelperFeatureProvider.get());
    injectAlaCarteSelectionFeature(instance, alaCarteSelectionFeatureProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    // After this last write all eight fields are set; calling injectMembers again overwrites each
    // field with whatever its provider returns at that moment.
    injectCustomToolbarFeature(instance, customToolbarFeatureProvider.get());
  }

  public static void injectStyleProvider(AlaCarteSelectionFragment instance,
      StyleProvider styleProvider) {
    // Plain field assignment with no null check, so a null passed here is stored as it is.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(AlaCarteSelectionFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectTabLayoutHelperFeature(AlaCarteSelectionFragment instance,
      TabLayoutHelperFeature tabLayoutHelperFeature) {
    instance.tabLayoutHelperFeature = tabLayoutHelperFeature;
  }

  public static void injectAlaCarteSelectionFeature(AlaCarteSelectionFragment instance,
      AlaCarteSelectionFeature alaCarteSelectionFeature) {
    instance.alaCarteSelectionFeature = alaCarteSelectionFeature;
  }

  public static void injectStringUtils(AlaCarteSelectionFragment instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectAppPreferences(AlaCarteSelectionFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectWebViewHelperFeature(AlaCarteSelectionFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectCustomToolbarFeature(AlaCarteSelectionFragment instance,
      CustomToolbarFeature customToolbarFeature) {
    instance.customToolbarFeature = customToolbarFeature;
  }
}
