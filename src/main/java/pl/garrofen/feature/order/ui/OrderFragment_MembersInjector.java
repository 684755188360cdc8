/*
 * Fills an OrderFragment's dependency fields through Dagger. Five providers are captured when the
 * injector is built, and injectMembers asks each one for an instance and assigns it to the
 * matching field. Each static inject method sets exactly one field, so it can also be called on
 * its own. These methods write the fields directly, so the fields must be visible from this
 * package.
 */
package pl.garrofen.feature.order.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  // The providers are only stored here; nothing is created until injectMembers calls get.
  public OrderFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
  }

  public static MembersInjector<OrderFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider) {
    return new OrderFragment_MembersInjector(styleProvider, errorHandlerProvider, appPreferencesProvider, firebaseAnalyticsProvider, dietInfoHelperFeatureProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Each call asks every provider again, so whether the fragment gets a fresh or a shared
    // instance depends on how that provider is scoped. Fields are set in this order: style, error
    // handler, preferences, analytics, then the diet info helper.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectDietInfoHelperFeature(instance, dietInfoHelperFeatureProvider.get());
  }

  public static void injectStyleProvider(OrderFragment instance, StyleProvider styleProvider) {
    // The value is assigned without a null check, so a null argument leaves the field null.
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(OrderFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(OrderFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFirebaseAnalytics(OrderFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectDietInfoHelperFeature(OrderFragment instance,
      DietInfoHelperFeature dietInfoHelperFeature) {
    instance.dietInfoHelperFeature = dietInfoHelperFeature;
  }
}
