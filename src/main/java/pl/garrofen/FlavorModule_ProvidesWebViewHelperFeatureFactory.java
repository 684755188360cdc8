/*
 * Supplies the WebViewHelperFeature binding. create() and the constructor only store the
 * options-map provider; the map is resolved on each get() and handed to
 * FlavorModule.INSTANCE.providesWebViewHelperFeature.
 */
package pl.garrofen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pl.garrofen.utils.WebViewHelperFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvidesWebViewHelperFeatureFactory implements Factory<WebViewHelperFeature> {
  private final Provider<Map<String, WebViewHelperFeature>> optionsProvider;

  public FlavorModule_ProvidesWebViewHelperFeatureFactory(
      Provider<Map<String, WebViewHelperFeature>> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public WebViewHelperFeature get() {
    return providesWebViewHelperFeature(optionsProvider.get());
  }

  public static FlavorModule_ProvidesWebViewHelperFeatureFactory create(
      Provider<Map<String, WebViewHelperFeature>> optionsProvider) {
    return new FlavorModule_ProvidesWebViewHelperFeatureFactory(optionsProvider);
  }

  public static WebViewHelperFeature providesWebViewHelperFeature(
      Map<String, WebViewHelperFeature> options) {
    // Callable directly with a ready map; a null result from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(FlavorModule.INSTANCE.providesWebViewHelperFeature(options));
  }
}
