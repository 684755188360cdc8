/*
 * Fills the StyleProvider and WebViewHelperFeature fields of an existing
 * OrderSummaryBottomSheetFragment. injectMembers fetches one value from each provider and assigns
 * it through the static inject helpers, which write the fragment's fields directly.
 */
package pl.garrofen.feature.ordersummary.ui.bottomsheet;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.utils.WebViewHelperFeature;

public final class OrderSummaryBottomSheetFragment_MembersInjector implements MembersInjector<OrderSummaryBottomSheetFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  public OrderSummaryBottomSheetFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider) {
    this.styleProvider = styleProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
  }

  /**
   * Returns a new injector bound to the given providers on every call.
   */
  public static MembersInjector<OrderSummaryBottomSheetFragment> create(
      Provider<StyleProvider> styleProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider) {
    return new OrderSummaryBottomSheetFragment_MembersInjector(styleProvider, webViewHelperFeatureProvider);
  }

  /**
   * Call this before the fragment uses either field. It sets the style field first and then the
   * web view helper, taking a fresh value from each provider.
   */
  @Override
  public void injectMembers(OrderSummaryBottomSheetFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
  }

  /**
   * Writes the field directly from another class, so in the fragment this field cannot be private,
   * and the same holds for the helper below.
   */
  public static void injectStyleProvider(OrderSummaryBottomSheetFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectWebViewHelperFeature(OrderSummaryBottomSheetFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }
}
