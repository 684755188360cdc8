/*
 * Fills the four injected fields of a ChooseADietFragment. injectMembers takes one value from each
 * provider and assigns it through a static method per field, in the order style provider, error
 * handler, feature, preferences. Those static methods write the fragment's fields directly, so the
 * fields cannot be private and must stay reachable from this package.
 */
package pl.garrofen.feature.chooseadiet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.chooseadiet.ChooseADietFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ChooseADietFragment_MembersInjector implements MembersInjector<ChooseADietFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ChooseADietFeature> chooseADietFeatureProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ChooseADietFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChooseADietFeature> chooseADietFeatureProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.chooseADietFeatureProvider = chooseADietFeatureProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ChooseADietFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChooseADietFeature> chooseADietFeatureProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ChooseADietFragment_MembersInjector(styleProvider, errorHandlerProvider, chooseADietFeatureProvider, appPreferencesProvider);
  }

  /**
   * Every call asks each provider again. Injecting the same fragment twice can therefore replace
   * its fields with different objects, unless the providers return shared ones.
   */
  @Override
  public void injectMembers(ChooseADietFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectChooseADietFeature(instance, chooseADietFeatureProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * These public static setters let other injection code assign one field at a time without
   * building this injector. None of them checks its argument for null.
   */
  public static void injectStyleProvider(ChooseADietFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(ChooseADietFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectChooseADietFeature(ChooseADietFragment instance,
      ChooseADietFeature chooseADietFeature) {
    instance.chooseADietFeature = chooseADietFeature;
  }

  public static void injectAppPreferences(ChooseADietFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
