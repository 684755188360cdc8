/*
 * Copies eight dependencies into fields of a SelectDeliveryMealsFragment. injectMembers asks each
 * provider once per call, in a fixed order, and passes each value to a static setter. The setter
 * writes straight to the matching fragment field, so those fields must be visible from this
 * package. The setters are public and static, so a single field can be set without the other
 * seven.
 */
package pl.garrofen.feature.selectdeliverymeals.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.StringUtils;
import pl.garrofen.utils.TabLayoutHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;

public final class SelectDeliveryMealsFragment_MembersInjector implements MembersInjector<SelectDeliveryMealsFragment> {
  /**
   * Despite its name, this holds a Provider<StyleProvider>, not the style provider itself.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider;

  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public SelectDeliveryMealsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.tabLayoutHelperFeatureProvider = tabLayoutHelperFeatureProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.selectDeliveryMealsFeatureProvider = selectDeliveryMealsFeatureProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
  }

  /**
   * This is the same as the constructor, but the return type is the MembersInjector interface.
   */
  public static MembersInjector<SelectDeliveryMealsFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<SelectDeliveryMealsFeature> selectDeliveryMealsFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    return new SelectDeliveryMealsFragment_MembersInjector(styleProvider, errorHandlerProvider, tabLayoutHelperFeatureProvider, stringUtilsProvider, appPreferencesProvider, webViewHelperFeatureProvider, selectDeliveryMealsFeatureProvider, customToolbarFeatureProvider);
  }

  /**
   * Each call asks every provider again. Injecting twice therefore replaces all eight fields with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SelectDeliveryMealsFragment instance) {
    // Fields are set in this order. A provider that throws leaves the fields before it set and the
    // ones after it untouched.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTabLayoutHelperFeature(instance, tabLayoutHelperFeatureProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectSelectDeliveryMealsFeature(instance, selectDeliveryMealsFeatureProvider.get());
    injectCustomToolbarFeature(instance, customToolbarFeatureProvider.get());
  }

  /**
   * Writes the value to the field directly, with no null check, and overwrites any earlier value.
   */
  public static void injectStyleProvider(SelectDeliveryMealsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(SelectDeliveryMealsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectTabLayoutHelperFeature(SelectDeliveryMealsFragment instance,
      TabLayoutHelperFeature tabLayoutHelperFeature) {
    instance.tabLayoutHelperFeature = tabLayoutHelperFeature;
  }

  public static void injectStringUtils(SelectDeliveryMealsFragment instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectAppPreferences(SelectDeliveryMealsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectWebViewHelperFeature(SelectDeliveryMealsFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectSelectDeliveryMealsFeature(SelectDeliveryMealsFragment instance,
      SelectDeliveryMealsFeature selectDeliveryMealsFeature) {
    // This gives the fragment the feature object that the pager fragment injector also supplies.
    instance.selectDeliveryMealsFeature = selectDeliveryMealsFeature;
  }

  public static void injectCustomToolbarFeature(SelectDeliveryMealsFragment instance,
      CustomToolbarFeature customToolbarFeature) {
    instance.customToolbarFeature = customToolbarFeature;
  }
}
