/*
 * Fills the injectable fields of a DietDetailsPageFragment after the fragment already exists. The
 * five providers are captured once when the injector is created. injectMembers then asks each
 * provider for a value and writes it into the matching field through one static setter per field.
 * Because each setter writes its field directly, a single dependency can also be set on its own
 * without the others. Fields are assigned in a fixed order, but no setter reads another field, so
 * the order carries no meaning.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFeature;
import pl.garrofen.feature.sharedpreferences.AppPreferences;
import pl.garrofen.utils.DietInfoHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;

public final class DietDetailsPageFragment_MembersInjector implements MembersInjector<DietDetailsPageFragment> {
  /**
   * Providers stay unresolved until injectMembers, so creating the injector builds no
   * dependencies.
   */
  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider;

  private final Provider<DietDetailsFeature> dietDetailsFeatureProvider;

  public DietDetailsPageFragment_MembersInjector(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<DietDetailsFeature> dietDetailsFeatureProvider) {
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dietInfoHelperFeatureProvider = dietInfoHelperFeatureProvider;
    this.dietDetailsFeatureProvider = dietDetailsFeatureProvider;
  }

  public static MembersInjector<DietDetailsPageFragment> create(
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DietInfoHelperFeature> dietInfoHelperFeatureProvider,
      Provider<DietDetailsFeature> dietDetailsFeatureProvider) {
    return new DietDetailsPageFragment_MembersInjector(webViewHelperFeatureProvider, styleProvider, appPreferencesProvider, dietInfoHelperFeatureProvider, dietDetailsFeatureProvider);
  }

  /**
   * Each provider is called at injection time, not in the constructor, so every fragment gets
   * whatever its providers return at that moment. Calling this twice on one fragment simply
   * overwrites all five fields.
   */
  @Override
  public void injectMembers(DietDetailsPageFragment instance) {
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDietInfoHelperFeature(instance, dietInfoHelperFeatureProvider.get());
    injectDietDetailsFeature(instance, dietDetailsFeatureProvider.get());
  }

  /**
   * Assigns the field directly, so that field in DietDetailsPageFragment must not be private and
   * must be visible to this package.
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

  public static void injectDietDetailsFeature(DietDetailsPageFragment instance,
      DietDetailsFeature dietDetailsFeature) {
    instance.dietDetailsFeature = dietDetailsFeature;
  }
}
