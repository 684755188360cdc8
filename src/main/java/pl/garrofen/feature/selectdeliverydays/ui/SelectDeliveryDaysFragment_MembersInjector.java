/*
 * Fills the dependency fields of a SelectDeliveryDaysFragment from seven Dagger providers. The
 * injector is built once with its providers, through create or the constructor, and holds no other
 * state. Each injectMembers call asks every provider for a value and writes it straight into the
 * matching fragment field, in a fixed order. Static methods do the writes one field at a time, so
 * callers that already hold a value can set that field alone. The fragment's fields must be
 * visible from this package for these direct assignments to compile.
 */
package pl.garrofen.feature.selectdeliverydays.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.SpinnerHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDeliveryDaysFragment_MembersInjector implements MembersInjector<SelectDeliveryDaysFragment> {
  // The injector keeps providers rather than values, so get is called again on every injectMembers
  // call.
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider;

  private final Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SelectDeliveryDaysFragment_MembersInjector(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider,
      Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.selectDeliveryDaysFeatureProvider = selectDeliveryDaysFeatureProvider;
    this.spinnerHelperFeatureProvider = spinnerHelperFeatureProvider;
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  // Does the same as the constructor; no provider is asked for a value until injectMembers runs.
  public static MembersInjector<SelectDeliveryDaysFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<SelectDeliveryDaysFeature> selectDeliveryDaysFeatureProvider,
      Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SelectDeliveryDaysFragment_MembersInjector(webViewHelperFeatureProvider, selectDeliveryDaysFeatureProvider, spinnerHelperFeatureProvider, styleProvider, errorHandlerProvider, appPreferencesProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SelectDeliveryDaysFragment instance) {
    // Fields are set in this order; if a provider's get throws, the fields before it stay set and
    // the ones after it are left untouched.
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectSelectDeliveryDaysFeature(instance, selectDeliveryDaysFeatureProvider.get());
    injectSpinnerHelperFeature(instance, spinnerHelperFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectWebViewHelperFeature(SelectDeliveryDaysFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    // A plain field write that overwrites any earlier value, so injecting the same fragment twice
    // replaces each dependency.
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectSelectDeliveryDaysFeature(SelectDeliveryDaysFragment instance,
      SelectDeliveryDaysFeature selectDeliveryDaysFeature) {
    instance.selectDeliveryDaysFeature = selectDeliveryDaysFeature;
  }

  public static void injectSpinnerHelperFeature(SelectDeliveryDaysFragment instance,
      SpinnerHelperFeature spinnerHelperFeature) {
    instance.spinnerHelperFeature = spinnerHelperFeature;
  }

  public static void injectStyleProvider(SelectDeliveryDaysFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(SelectDeliveryDaysFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(SelectDeliveryDaysFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFirebaseAnalytics(SelectDeliveryDaysFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
