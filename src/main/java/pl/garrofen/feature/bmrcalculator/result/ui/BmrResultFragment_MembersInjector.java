/*
 * Fills four fields of BmrResultFragment from Dagger providers: the style provider, error handler,
 * Firebase Analytics instance and web view helper. injectMembers resolves each provider on every
 * call and hands the value to a public static setter for that field. Those setters can also be
 * called without an injector instance.
 */
package pl.garrofen.feature.bmrcalculator.result.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.utils.WebViewHelperFeature;

@SuppressWarnings("unchecked")
public final class BmrResultFragment_MembersInjector implements MembersInjector<BmrResultFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  /**
   * Holds providers rather than values, so each injection asks for instances at the time it runs.
   */
  public BmrResultFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
  }

  public static MembersInjector<BmrResultFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider) {
    return new BmrResultFragment_MembersInjector(styleProvider, errorHandlerProvider, firebaseAnalyticsProvider, webViewHelperFeatureProvider);
  }

  @Override
  public void injectMembers(BmrResultFragment instance) {
    // Fields are assigned in this fixed order, each from a new provider lookup. They are written
    // directly from this class, so they must stay non-private and in the same package.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
  }

  /**
   * Assigns with no null check, so whatever the provider returns, including null, ends up in the
   * fragment.
   */
  public static void injectStyleProvider(BmrResultFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(BmrResultFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFirebaseAnalytics(BmrResultFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectWebViewHelperFeature(BmrResultFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }
}
