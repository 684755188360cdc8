/*
 * Supplies WebViewHelperFeature objects to Dagger by pulling a StyleProvider from the injected
 * provider on each get and passing it to the provides method on MainModule.INSTANCE.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.utils.WebViewHelperFeature;

public final class MainModule_ProvidesWebViewHelperFeatureFactory implements Factory<WebViewHelperFeature> {
  private final Provider<StyleProvider> styleProvider;

  public MainModule_ProvidesWebViewHelperFeatureFactory(Provider<StyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  @Override
  public WebViewHelperFeature get() {
    return providesWebViewHelperFeature(styleProvider.get());
  }

  /**
   * Only stores the provider: no StyleProvider is requested until get runs, so creating the
   * factory builds nothing yet.
   */
  public static MainModule_ProvidesWebViewHelperFeatureFactory create(
      Provider<StyleProvider> styleProvider) {
    return new MainModule_ProvidesWebViewHelperFeatureFactory(styleProvider);
  }

  public static WebViewHelperFeature providesWebViewHelperFeature(StyleProvider styleProvider) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesWebViewHelperFeature(styleProvider));
  }
}
