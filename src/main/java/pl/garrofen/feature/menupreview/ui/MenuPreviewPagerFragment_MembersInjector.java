/*
 * Sets three fields of a MenuPreviewPagerFragment from providers stored at construction: an error
 * handler, the meal feature and a style provider. injectMembers asks each provider for a value at
 * call time and hands it to a matching static setter. The static setters can also be called alone
 * when the values already exist. The providers are only held here, so what each get() returns,
 * whether new or shared, depends on how the provider was built.
 */
package pl.garrofen.feature.menupreview.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuPreviewPagerFragment_MembersInjector implements MembersInjector<MenuPreviewPagerFragment> {
  // Providers are queried on every injectMembers call rather than once in the constructor, so each
  // injected fragment gets whatever the provider returns at that moment.
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MenuPreviewMealFeature> menuPreviewMealFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  public MenuPreviewPagerFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<MenuPreviewMealFeature> menuPreviewMealFeatureProvider,
      Provider<StyleProvider> styleProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.menuPreviewMealFeatureProvider = menuPreviewMealFeatureProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<MenuPreviewPagerFragment> create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MenuPreviewMealFeature> menuPreviewMealFeatureProvider,
      Provider<StyleProvider> styleProvider) {
    return new MenuPreviewPagerFragment_MembersInjector(errorHandlerProvider, menuPreviewMealFeatureProvider, styleProvider);
  }

  @Override
  public void injectMembers(MenuPreviewPagerFragment instance) {
    // The order of get() calls is fixed: error handler, then meal feature, then style. If a
    // provider throws, the fields after it are left unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMenuPreviewMealFeature(instance, menuPreviewMealFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectErrorHandler(MenuPreviewPagerFragment instance,
      ErrorHandler errorHandler) {
    // Writes the field directly, so the field must be non-private and reachable from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectMenuPreviewMealFeature(MenuPreviewPagerFragment instance,
      MenuPreviewMealFeature menuPreviewMealFeature) {
    instance.menuPreviewMealFeature = menuPreviewMealFeature;
  }

  public static void injectStyleProvider(MenuPreviewPagerFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
