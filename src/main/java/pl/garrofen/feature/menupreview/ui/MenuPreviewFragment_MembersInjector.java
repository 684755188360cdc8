/*
 * Fills the eight injected fields of MenuPreviewFragment from Dagger providers. The constructor or
 * create stores each provider once. injectMembers then asks every provider for a value in a fixed
 * order and passes it to the matching static setter, which assigns the fragment's field directly.
 * Because the setters are public and static, any single field can also be set without going
 * through a provider.
 */
package pl.garrofen.feature.menupreview.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;
import pl.garrofen.utils.SpinnerHelperFeature;
import pl.garrofen.utils.StringUtils;
import pl.garrofen.utils.TabLayoutHelperFeature;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MenuPreviewFragment_MembersInjector implements MembersInjector<MenuPreviewFragment> {
  // Holds one provider per injected field, each named after the type it supplies. styleProvider is
  // the provider of StyleProvider, not a provider of providers.
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider;

  private final Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider;

  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  public MenuPreviewFragment_MembersInjector(Provider<StringUtils> stringUtilsProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.spinnerHelperFeatureProvider = spinnerHelperFeatureProvider;
    this.tabLayoutHelperFeatureProvider = tabLayoutHelperFeatureProvider;
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
  }

  // Does the same as the constructor and returns the result as the MembersInjector interface. Its
  // parameters are forwarded in the constructor's order, so the two lists must stay aligned.
  public static MembersInjector<MenuPreviewFragment> create(
      Provider<StringUtils> stringUtilsProvider, Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    return new MenuPreviewFragment_MembersInjector(stringUtilsProvider, styleProvider, appPreferencesProvider, errorHandlerProvider, spinnerHelperFeatureProvider, tabLayoutHelperFeatureProvider, dietInfoHelperFeatureProvider, customToolbarFeatureProvider);
  }

  @Override
  public void injectMembers(MenuPreviewFragment instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSpinnerHelperFeature(instance, spinnerHelperFeatureProvider.get());
    injectTabLayoutHelperFeature(instance, tabLayoutHelperFeatureProvider.get());
    injectDietInfoHelperFeature(instance, dietInfoHelperFeatureProvider.get());
    injectCustomToolbarFeature(instance, customToolbarFeatureProvider.get());
  }

  public static void injectStringUtils(MenuPreviewFragment instance, StringUtils stringUtils) {
    // Writes the fragment's field directly, so that field must stay visible from this package;
    // making it private would break this setter.
    instance.stringUtils = stringUtils;
  }

  public static void injectStyleProvider(MenuPreviewFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(MenuPreviewFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // Like the other setters, it does no null check and stores the given value as it is.
  public static void injectErrorHandler(MenuPreviewFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSpinnerHelperFeature(MenuPreviewFragment instance,
      SpinnerHelperFeature spinnerHelperFeature) {
    instance.spinnerHelperFeature = spinnerHelperFeature;
  }

  public static void injectTabLayoutHelperFeature(MenuPreviewFragment instance,
      TabLayoutHelperFeature tabLayoutHelperFeature) {
    instance.tabLayoutHelperFeature = tabLayoutHelperFeature;
  }

  public static void injectDietInfoHelperFeature(MenuPreviewFragment instance,
      DietInfoHelperFeature dietInfoHelperFeature) {
    instance.dietInfoHelperFeature = dietInfoHelperFeature;
  }

  public static void injectCustomToolbarFeature(MenuPreviewFragment instance,
      CustomToolbarFeature customToolbarFeature) {
    instance.customToolbarFeature = customToolbarFeature;
  }
}
