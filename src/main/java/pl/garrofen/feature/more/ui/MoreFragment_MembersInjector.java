/*
 * Sets three fields of a MoreFragment from providers stored at construction: app preferences, a
 * style provider and the More feature. injectMembers queries each provider once per call and
 * writes the result through a matching static setter. The setters can be used on their own when
 * the values are already built. The providers are only held here, so whether each get() returns a
 * new or shared object depends on how the provider was built.
 */
package pl.garrofen.feature.more.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StyleProvider> styleProvider;

  private final Provider<MoreFeature> moreFeatureProvider;

  public MoreFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<StyleProvider> styleProvider, Provider<MoreFeature> moreFeatureProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
    this.moreFeatureProvider = moreFeatureProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider,
      Provider<MoreFeature> moreFeatureProvider) {
    return new MoreFragment_MembersInjector(appPreferencesProvider, styleProvider, moreFeatureProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The order is fixed: preferences, then style, then feature. If a provider throws, the fields
    // after it stay unset.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectMoreFeature(instance, moreFeatureProvider.get());
  }

  public static void injectAppPreferences(MoreFragment instance, AppPreferences appPreferences) {
    // Direct field write, so the field must be non-private and reachable from this package.
    instance.appPreferences = appPreferences;
  }

  public static void injectStyleProvider(MoreFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectMoreFeature(MoreFragment instance, MoreFeature moreFeature) {
    instance.moreFeature = moreFeature;
  }
}
