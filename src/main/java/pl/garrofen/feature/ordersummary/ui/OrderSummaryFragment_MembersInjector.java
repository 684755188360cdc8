/*
 * Fills the field dependencies of an OrderSummaryFragment for Dagger. It holds one Provider per
 * dependency; injectMembers asks each provider for a value in a fixed order and hands it to a
 * static method that assigns the matching fragment field. The static methods can also be called
 * alone to set one field, and the InjectedFieldSignature annotation on each names the field it
 * writes. create only forwards its seven providers to the constructor.
 */
package pl.garrofen.feature.ordersummary.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.ordersummary.OrderSummaryFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;

public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for values again.
   * Whether those are new or shared objects depends on how each dependency is bound.
   */
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  private final Provider<OrderSummaryFeature> orderSummaryFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public OrderSummaryFragment_MembersInjector(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<OrderSummaryFeature> orderSummaryFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Stores the providers as given, without null checks; a null provider fails only when
    // injectMembers calls get on it.
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
    this.orderSummaryFeatureProvider = orderSummaryFeatureProvider;
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<OrderSummaryFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<OrderSummaryFeature> orderSummaryFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Returns the MembersInjector interface, so callers do not depend on this concrete class.
    return new OrderSummaryFragment_MembersInjector(webViewHelperFeatureProvider, dietInfoHelperFeatureProvider, orderSummaryFeatureProvider, styleProvider, errorHandlerProvider, appPreferencesProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(OrderSummaryFragment instance) {
    // Runs in declaration order, web view helper first and analytics last. If one provider's get
    // throws, the fields before it are already set and the rest stay unassigned.
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectDietInfoHelperFeature(instance, dietInfoHelperFeatureProvider.get());
    injectOrderSummaryFeature(instance, orderSummaryFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  @InjectedFieldSignature("pl.garrofen.feature.ordersummary.ui.OrderSummaryFragment.webViewHelperFeature")
  public static void injectWebViewHelperFeature(OrderSummaryFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    // A direct field write from the same package, so the fragment field must not be private; the
    // value is assigned even if it is null.
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  @InjectedFieldSignature("pl.garrofen.feature.ordersummary.ui.OrderSummaryFragment.dietInfoHelperFeature")
  public static void injectDietInfoHelperFeature(OrderSummaryFragment instance,
      DietInfoHelperFeature dietInfoHelperFeature) {
    instance.dietInfoHelperFeature = dietInfoHelperFeature;
  }

  @InjectedFieldSignature("pl.garrofen.feature.ordersummary.ui.OrderSummaryFragment.orderSummaryFeature")
  public static void injectOrderSummaryFeature(OrderSummaryFragment instance,
      OrderSummaryFeature orderSummaryFeature) {
    instance.orderSummaryFeature = orderSummaryFeature;
  }

  @InjectedFieldSignature("pl.garrofen.feature.ordersummary.ui.OrderSummaryFragment.styleProvider")
  public static void injectStyleProvider(OrderSummaryFragment instance,
      StyleProvider styleProvider) {
    // The parameter shares its name with this injector's styleProvider field, but here it is the
    // value being written, not a Provider.
    instance.styleProvider = styleProvider;
  }

  @InjectedFieldSignature("pl.garrofen.feature.ordersummary.ui.OrderSummaryFragment.errorHandler")
  public static void injectErrorHandler(OrderSummaryFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("pl.garrofen.feature.ordersummary.ui.OrderSummaryFragment.appPreferences")
  public static void injectAppPreferences(OrderSummaryFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("pl.garrofen.feature.ordersummary.ui.OrderSummaryFragment.firebaseAnalytics")
  public static void injectFirebaseAnalytics(OrderSummaryFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    // Last of the seven writers; each one sets exactly one field and touches no other state.
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
