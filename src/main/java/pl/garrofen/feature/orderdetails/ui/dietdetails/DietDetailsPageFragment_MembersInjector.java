/*
 * Fills the four injected fields of a DietDetailsPageFragment. One provider per dependency is
 * stored at construction. injectMembers pulls a value from each in turn (web view helper, style,
 * preferences, diet info helper) and passes it to a static setter that assigns the fragment field
 * directly. The setters are public and static, so a single field can be set without building the
 * whole injector.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;

public final class DietDetailsPageFragment_MembersInjector implements MembersInjector<DietDetailsPageFragment> {
  /**
   * Every provider is queried on each injectMembers call. Reusing one injector for several
   * fragments therefore yields shared or separate instances according to each provider's own
   * scoping.
   */
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  public DietDetailsPageFragment_MembersInjector(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider) {
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
  }

  public static MembersInjector<DietDetailsPageFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider) {
    return new DietDetailsPageFragment_MembersInjector(webViewHelperFeatureProvider, styleProvider, appPreferencesProvider, dietInfoHelperFeatureProvider);
  }

  /**
   * Replaces whatever the fields held before. If a get() throws partway through, the earlier
   * fields keep their new values and the later ones stay unchanged.
   */
  @Override
  public void injectMembers(DietDetailsPageFragment instance) {
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDietInfoHelperFeature(instance, dietInfoHelperFeatureProvider.get());
  }

  /**
   * A plain field assignment with no null check; the fragment field must be at least
   * package-visible for this to compile.
   */
  public static void injectWebViewHelperFeature(DietDetailsPageFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  public static void injectStyleProvider(DietDetailsPageFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(DietDetailsPageFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDietInfoHelperFeature(DietDetailsPageFragment instance,
      DietInfoHelperFeature dietInfoHelperFeature) {
    instance.dietInfoHelperFeature = dietInfoHelperFeature;
  }
}
