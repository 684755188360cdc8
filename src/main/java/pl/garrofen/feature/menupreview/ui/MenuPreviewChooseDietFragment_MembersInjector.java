/*
 * Fills the four injected fields of MenuPreviewChooseDietFragment from Dagger providers. The
 * constructor or create stores one provider per dependency. injectMembers then calls get on each
 * provider in a fixed order and passes the result to a static setter that writes the matching
 * field. The public static setters can also set a single field without any provider.
 */
package pl.garrofen.feature.menupreview.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.SpinnerHelperFeature;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MenuPreviewChooseDietFragment_MembersInjector implements MembersInjector<MenuPreviewChooseDietFragment> {
  // Providers are queried on every injectMembers call, so whether the fragment gets a shared or a
  // fresh object depends on how each provider is bound.
  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider;

  private final Provider<MenuPreviewMealFeature> menuPreviewMealFeatureProvider;

  public MenuPreviewChooseDietFragment_MembersInjector(
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider,
      Provider<MenuPreviewMealFeature> menuPreviewMealFeatureProvider) {
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.spinnerHelperFeatureProvider = spinnerHelperFeatureProvider;
    this.menuPreviewMealFeatureProvider = menuPreviewMealFeatureProvider;
  }

  // Does the same as the constructor, but returns the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<MenuPreviewChooseDietFragment> create(
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider,
      Provider<MenuPreviewMealFeature> menuPreviewMealFeatureProvider) {
    return new MenuPreviewChooseDietFragment_MembersInjector(styleProvider, appPreferencesProvider, spinnerHelperFeatureProvider, menuPreviewMealFeatureProvider);
  }

  @Override
  public void injectMembers(MenuPreviewChooseDietFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSpinnerHelperFeature(instance, spinnerHelperFeatureProvider.get());
    injectMenuPreviewMealFeature(instance, menuPreviewMealFeatureProvider.get());
  }

  public static void injectStyleProvider(MenuPreviewChooseDietFragment instance,
      StyleProvider styleProvider) {
    // Writes the fragment's field directly, so that field must stay visible from this package;
    // making it private would break this setter.
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(MenuPreviewChooseDietFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSpinnerHelperFeature(MenuPreviewChooseDietFragment instance,
      SpinnerHelperFeature spinnerHelperFeature) {
    instance.spinnerHelperFeature = spinnerHelperFeature;
  }

  public static void injectMenuPreviewMealFeature(MenuPreviewChooseDietFragment instance,
      MenuPreviewMealFeature menuPreviewMealFeature) {
    instance.menuPreviewMealFeature = menuPreviewMealFeature;
  }
}
