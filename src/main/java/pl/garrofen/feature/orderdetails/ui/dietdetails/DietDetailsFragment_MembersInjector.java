/*
 * Fills the six injected fields of a DietDetailsFragment from Dagger providers. The constructor or
 * the static create method stores one provider per dependency. injectMembers then asks each
 * provider for a value in a fixed order and hands it to a matching static setter, which writes
 * straight into the fragment's field. The static setters can also be called alone to set a single
 * field. Because injectMembers calls get() on every run, whether two fragments share an instance
 * depends on how each provider is scoped.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.StringUtils;
import pl.garrofen.utils.TabLayoutHelperFeature;

public final class DietDetailsFragment_MembersInjector implements MembersInjector<DietDetailsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains its values at
   * injection time, not when this injector is constructed.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider;

  private final Provider<DietDetailsFeature> dietDetailsFeatureProvider;

  public DietDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<DietDetailsFeature> dietDetailsFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.tabLayoutHelperFeatureProvider = tabLayoutHelperFeatureProvider;
    this.dietDetailsFeatureProvider = dietDetailsFeatureProvider;
  }

  public static MembersInjector<DietDetailsFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TabLayoutHelperFeature> tabLayoutHelperFeatureProvider,
      Provider<DietDetailsFeature> dietDetailsFeatureProvider) {
    return new DietDetailsFragment_MembersInjector(styleProvider, errorHandlerProvider, stringUtilsProvider, appPreferencesProvider, tabLayoutHelperFeatureProvider, dietDetailsFeatureProvider);
  }

  /**
   * Assigns the fields in the order listed and replaces any value a field already held. If a
   * provider's get() throws, the fields set before it keep their new values and the later ones are
   * left untouched.
   */
  @Override
  public void injectMembers(DietDetailsFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectTabLayoutHelperFeature(instance, tabLayoutHelperFeatureProvider.get());
    injectDietDetailsFeature(instance, dietDetailsFeatureProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package. The
   * value is stored exactly as passed, null included, with no check.
   */
  public static void injectStyleProvider(DietDetailsFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(DietDetailsFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStringUtils(DietDetailsFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectAppPreferences(DietDetailsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectTabLayoutHelperFeature(DietDetailsFragment instance,
      TabLayoutHelperFeature tabLayoutHelperFeature) {
    instance.tabLayoutHelperFeature = tabLayoutHelperFeature;
  }

  public static void injectDietDetailsFeature(DietDetailsFragment instance,
      DietDetailsFeature dietDetailsFeature) {
    instance.dietDetailsFeature = dietDetailsFeature;
  }
}
