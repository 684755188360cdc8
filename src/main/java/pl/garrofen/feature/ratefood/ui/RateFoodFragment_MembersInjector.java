/*
 * Fills the dependency fields of a RateFoodFragment from five providers. injectMembers reads each
 * provider once per call, in a fixed order, and assigns the results straight into the fragment's
 * fields, so those fields must be visible from this package. Each static inject method sets just
 * one field and can also be called on its own, so a single dependency can be set without touching
 * the others.
 */
package pl.garrofen.feature.ratefood.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.ratefood.RateFoodFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateFoodFragment_MembersInjector implements MembersInjector<RateFoodFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RateFoodFeature> rateFoodFeatureProvider;

  public RateFoodFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RateFoodFeature> rateFoodFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.rateFoodFeatureProvider = rateFoodFeatureProvider;
  }

  // Same as calling the constructor; offered as a static method so callers need not use new.
  public static MembersInjector<RateFoodFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RateFoodFeature> rateFoodFeatureProvider) {
    return new RateFoodFragment_MembersInjector(styleProvider, errorHandlerProvider, firebaseAnalyticsProvider, appPreferencesProvider, rateFoodFeatureProvider);
  }

  // Each call fetches new values from the providers, so calling it twice on the same fragment
  // replaces all five fields with whatever the providers return the second time.
  @Override
  public void injectMembers(RateFoodFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRateFoodFeature(instance, rateFoodFeatureProvider.get());
  }

  // Plain field assignment with no null check; a null argument is stored as is.
  public static void injectStyleProvider(RateFoodFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(RateFoodFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFirebaseAnalytics(RateFoodFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectAppPreferences(RateFoodFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectRateFoodFeature(RateFoodFragment instance,
      RateFoodFeature rateFoodFeature) {
    instance.rateFoodFeature = rateFoodFeature;
  }
}
