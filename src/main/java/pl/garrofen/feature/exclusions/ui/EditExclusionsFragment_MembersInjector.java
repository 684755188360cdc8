/*
 * Fills six fields of an EditExclusionsFragment from Dagger Providers: a WebViewHelperFeature, a
 * StyleProvider, an ErrorHandler, AppPreferences, FirebaseAnalytics and an EditExclusionsFeature.
 * create and the constructor only keep the Providers. injectMembers resolves each one in turn and
 * passes it to a matching static setter. Those setters write straight to the fragment's fields, so
 * the fields cannot be private, and each setter can be called on its own when a value is already
 * at hand.
 */
package pl.garrofen.feature.exclusions.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.WebViewHelperFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditExclusionsFragment_MembersInjector implements MembersInjector<EditExclusionsFragment> {
  // Each field holds a Provider rather than a value, so a fresh get happens for every fragment
  // that is injected.
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EditExclusionsFeature> editExclusionsFeatureProvider;

  public EditExclusionsFragment_MembersInjector(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EditExclusionsFeature> editExclusionsFeatureProvider) {
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.editExclusionsFeatureProvider = editExclusionsFeatureProvider;
  }

  // Builds an injector around the six Providers without resolving any of them.
  public static MembersInjector<EditExclusionsFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EditExclusionsFeature> editExclusionsFeatureProvider) {
    return new EditExclusionsFragment_MembersInjector(webViewHelperFeatureProvider, styleProvider, errorHandlerProvider, appPreferencesProvider, firebaseAnalyticsProvider, editExclusionsFeatureProvider);
  }

  @Override
  public void injectMembers(EditExclusionsFragment instance) {
    // Resolves and assigns in declaration order; if a Provider throws, the fields before it stay
    // assigned and the ones after it stay unset.
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectEditExclusionsFeature(instance, editExclusionsFeatureProvider.get());
  }

  public static void injectWebViewHelperFeature(EditExclusionsFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectStyleProvider(EditExclusionsFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(EditExclusionsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppPreferences(EditExclusionsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFirebaseAnalytics(EditExclusionsFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    // A plain field write with no null check, so a null from the Provider is stored as it is.
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectEditExclusionsFeature(EditExclusionsFragment instance,
      EditExclusionsFeature editExclusionsFeature) {
    instance.editExclusionsFeature = editExclusionsFeature;
  }
}
