/*
 * Fills the six dependency fields of a DeliveryAddressDetailsFragment from Dagger providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers then asks each
 * provider for a value and hands it to a matching static method, which assigns the fragment field
 * directly. The static methods can also be called on their own to set a single field. Because the
 * assignments reach into the fragment from this package, none of the target fields can be private.
 */
package pl.garrofen.feature.deliveryaddress.ui.details;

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
    "rawtypes"
})
public final class DeliveryAddressDetailsFragment_MembersInjector implements MembersInjector<DeliveryAddressDetailsFragment> {
  // Each provider is read only inside injectMembers, where get() is called once per injection;
  // whether that returns a new or a shared object depends on how the dependency is bound.
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<DeliveryTypeFeature> deliveryTypeFeatureProvider;

  private final Provider<DeliveryAddressFeature> deliveryAddressFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DeliveryAddressDetailsFragment_MembersInjector(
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

  public static MembersInjector<DeliveryAddressDetailsFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<DeliveryTypeFeature> deliveryTypeFeatureProvider,
      Provider<DeliveryAddressFeature> deliveryAddressFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Same as the constructor: it only stores the providers, and none of them is called until
    // injectMembers runs.
    return new DeliveryAddressDetailsFragment_MembersInjector(webViewHelperFeatureProvider, deliveryTypeFeatureProvider, deliveryAddressFeatureProvider, styleProvider, errorHandlerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressDetailsFragment instance) {
    // Values are fetched and assigned one after another in a fixed order; a provider that throws
    // stops the sequence and leaves the later fields unset.
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectDeliveryTypeFeature(instance, deliveryTypeFeatureProvider.get());
    injectDeliveryAddressFeature(instance, deliveryAddressFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectWebViewHelperFeature(DeliveryAddressDetailsFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    // Plain field write with no null check, so a null value is stored as is; the other inject
    // methods behave the same way.
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectDeliveryTypeFeature(DeliveryAddressDetailsFragment instance,
      DeliveryTypeFeature deliveryTypeFeature) {
    instance.deliveryTypeFeature = deliveryTypeFeature;
  }

  public static void injectDeliveryAddressFeature(DeliveryAddressDetailsFragment instance,
      DeliveryAddressFeature deliveryAddressFeature) {
    instance.deliveryAddressFeature = deliveryAddressFeature;
  }

  public static void injectStyleProvider(DeliveryAddressDetailsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(DeliveryAddressDetailsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(DeliveryAddressDetailsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
