/*
 * Fills the five injected fields of an OrdersFragment. injectMembers pulls one value from each
 * provider and assigns it through static helpers that write the fields directly. Because of that,
 * those fields must stay visible to this package. Until injectMembers runs, the fields are null,
 * so fragment code must not read them before injection.
 */
package pl.garrofen.feature.orders.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.base.ui.view.CustomToolbarFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  private final Provider<CustomToolbarFeature> customToolbarFeatureProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers is called.
   */
  public OrdersFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
    this.customToolbarFeatureProvider = customToolbarFeatureProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<OrdersFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<CustomToolbarFeature> customToolbarFeatureProvider) {
    return new OrdersFragment_MembersInjector(styleProvider, errorHandlerProvider, appPreferencesProvider, dietInfoHelperFeatureProvider, customToolbarFeatureProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // Each call resolves a value from every provider, in field order. None of the assignments
    // depends on another, so this order carries no meaning.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDietInfoHelperFeature(instance, dietInfoHelperFeatureProvider.get());
    injectCustomToolbarFeature(instance, customToolbarFeatureProvider.get());
  }

  /**
   * Public static setters let other code inject a single field with a value it already has,
   * skipping the providers.
   */
  public static void injectStyleProvider(OrdersFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(OrdersFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(OrdersFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDietInfoHelperFeature(OrdersFragment instance,
      DietInfoHelperFeature dietInfoHelperFeature) {
    instance.dietInfoHelperFeature = dietInfoHelperFeature;
  }

  public static void injectCustomToolbarFeature(OrdersFragment instance,
      CustomToolbarFeature customToolbarFeature) {
    instance.customToolbarFeature = customToolbarFeature;
  }
}
