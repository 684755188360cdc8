/*
 * Fills five fields of a UserDataFragment from providers held since construction: the style
 * provider, the error handler, Firebase Analytics, app preferences and the user data feature.
 * injectMembers gets one value from each provider in that order and passes it to a matching static
 * setter, which assigns the fragment field directly. The setters are public and static, so a
 * single field can be set without building the whole injector.
 */
package pl.garrofen.feature.userdata.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataFragment_MembersInjector implements MembersInjector<UserDataFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserDataFeature> userDataFeatureProvider;

  public UserDataFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserDataFeature> userDataFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userDataFeatureProvider = userDataFeatureProvider;
  }

  public static MembersInjector<UserDataFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserDataFeature> userDataFeatureProvider) {
    return new UserDataFragment_MembersInjector(styleProvider, errorHandlerProvider, firebaseAnalyticsProvider, appPreferencesProvider, userDataFeatureProvider);
  }

  @Override
  public void injectMembers(UserDataFragment instance) {
    // Nothing is cached here; whether a repeated injectMembers call receives new objects depends
    // on what each provider's get returns.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectUserDataFeature(instance, userDataFeatureProvider.get());
  }

  // Writing the field directly requires the fragment's fields to be non-private and the fragment
  // to be in this package.
  public static void injectStyleProvider(UserDataFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(UserDataFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFirebaseAnalytics(UserDataFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectAppPreferences(UserDataFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // The user data feature comes from this same package and is the last field set by injectMembers.
  public static void injectUserDataFeature(UserDataFragment instance,
      UserDataFeature userDataFeature) {
    instance.userDataFeature = userDataFeature;
  }
}
