/*
 * Fills a ChangeDailyDeliveryAddressFragment's fields from eight dependency providers under
 * Dagger's MembersInjector contract. The constructor or create stores the providers, and
 * injectMembers then calls each provider's get once and hands the result to a matching static
 * setter, in a fixed order. The static setters write straight into the fragment's fields, so those
 * fields cannot be private. Other code can also use the setters to set one field without touching
 * the rest.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.menu.MenuFeature;
import pl.garrofen.utils.SpinnerHelperFeature;
import pl.garrofen.utils.StringUtils;
import pl.garrofen.utils.WebViewHelperFeature;
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeDailyDeliveryAddressFragment_MembersInjector implements MembersInjector<ChangeDailyDeliveryAddressFragment> {
  // Each field holds a Provider rather than the object, so the value is fetched on every
  // injectMembers call instead of once at construction.
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MenuFeature> menuFeatureProvider;

  private final Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider;

  // Stores the providers without calling them; nothing is resolved until injectMembers runs.
  public ChangeDailyDeliveryAddressFragment_MembersInjector(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<MenuFeature> menuFeatureProvider,
      Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.menuFeatureProvider = menuFeatureProvider;
    this.spinnerHelperInterfaceProvider = spinnerHelperInterfaceProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.bottomNavigationViewModelProvider = bottomNavigationViewModelProvider;
  }

  // Static form of the constructor with the same parameter order; the eight Provider types all
  // differ, so a swapped argument would not compile.
  public static MembersInjector<ChangeDailyDeliveryAddressFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<MenuFeature> menuFeatureProvider,
      Provider<SpinnerHelperFeature> spinnerHelperInterfaceProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider) {
    return new ChangeDailyDeliveryAddressFragment_MembersInjector(styleProvider, errorHandlerProvider, stringUtilsProvider, firebaseAnalyticsProvider, menuFeatureProvider, spinnerHelperInterfaceProvider, webViewHelperFeatureProvider, bottomNavigationViewModelProvider);
  }

  @Override
  public void injectMembers(ChangeDailyDeliveryAddressFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMenuFeature(instance, menuFeatureProvider.get());
    injectSpinnerHelperInterface(instance, spinnerHelperInterfaceProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
  }

  // Direct assignment with no null check: a null argument simply stores null in the fragment's
  // field.
  public static void injectStyleProvider(ChangeDailyDeliveryAddressFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(ChangeDailyDeliveryAddressFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStringUtils(ChangeDailyDeliveryAddressFragment instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectFirebaseAnalytics(ChangeDailyDeliveryAddressFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectMenuFeature(ChangeDailyDeliveryAddressFragment instance,
      MenuFeature menuFeature) {
    instance.menuFeature = menuFeature;
  }

  // The SpinnerHelperFeature value goes into the field named spinnerHelperInterface; the names
  // differ, and only the type is checked.
  public static void injectSpinnerHelperInterface(ChangeDailyDeliveryAddressFragment instance,
      SpinnerHelperFeature spinnerHelperInterface) {
    instance.spinnerHelperInterface = spinnerHelperInterface;
  }

  public static void injectWebViewHelperFeature(ChangeDailyDeliveryAddressFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  // Like the other setters it replaces whatever the field held, so calling it after injectMembers
  // swaps the BottomNavigationActivityViewModel the fragment sees.
  public static void injectBottomNavigationViewModel(ChangeDailyDeliveryAddressFragment instance,
      BottomNavigationActivityViewModel bottomNavigationViewModel) {
    instance.bottomNavigationViewModel = bottomNavigationViewModel;
  }
}
