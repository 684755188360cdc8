/*
 * Fills six fields of a DeliveryZonedAddressDetailsFragment from Dagger Providers. The injector
 * keeps one Provider per dependency, and injectMembers calls get on each one, then hands the value
 * to a static method that assigns the fragment field directly. The static inject methods can also
 * be called on their own to set a single field. The target fields must be reachable from this
 * package because they are assigned without setters.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature;
import pl.garrofen.feature.deliveryaddress.feature.DeliveryAddressFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.WebViewHelperFeature;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class DeliveryZonedAddressDetailsFragment_MembersInjector implements MembersInjector<DeliveryZonedAddressDetailsFragment> {
  // Held as a Provider rather than a value, so each injectMembers call asks for one; whether that
  // yields a new object or a shared one depends on the provider's binding.
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<DeliveryTypeFeature> deliveryTypeFeatureProvider;

  private final Provider<DeliveryAddressFeature> deliveryAddressFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Only stores the providers; nothing is requested from them until injectMembers runs.
  public DeliveryZonedAddressDetailsFragment_MembersInjector(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<DeliveryTypeFeature> deliveryTypeFeatureProvider,
      Provider<DeliveryAddressFeature> deliveryAddressFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.deliveryTypeFeatureProvider = deliveryTypeFeatureProvider;
    this.deliveryAddressFeatureProvider = deliveryAddressFeatureProvider;
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<DeliveryZonedAddressDetailsFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<DeliveryTypeFeature> deliveryTypeFeatureProvider,
      Provider<DeliveryAddressFeature> deliveryAddressFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DeliveryZonedAddressDetailsFragment_MembersInjector(webViewHelperFeatureProvider, deliveryTypeFeatureProvider, deliveryAddressFeatureProvider, styleProvider, errorHandlerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(DeliveryZonedAddressDetailsFragment instance) {
    // Fields are set in a fixed order: web view helper, delivery type, delivery address, style,
    // error handler, preferences. A provider that throws leaves every later field unset.
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectDeliveryTypeFeature(instance, deliveryTypeFeatureProvider.get());
    injectDeliveryAddressFeature(instance, deliveryAddressFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectWebViewHelperFeature(DeliveryZonedAddressDetailsFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    // Plain field assignment with no null check, so a null from the provider is stored as it is.
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectDeliveryTypeFeature(DeliveryZonedAddressDetailsFragment instance,
      DeliveryTypeFeature deliveryTypeFeature) {
    instance.deliveryTypeFeature = deliveryTypeFeature;
  }

  public static void injectDeliveryAddressFeature(DeliveryZonedAddressDetailsFragment instance,
      DeliveryAddressFeature deliveryAddressFeature) {
    instance.deliveryAddressFeature = deliveryAddressFeature;
  }

  public static void injectStyleProvider(DeliveryZonedAddressDetailsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(DeliveryZonedAddressDetailsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(DeliveryZonedAddressDetailsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
