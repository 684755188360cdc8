/*
 * Fills the summary fragment's style provider and app preferences fields after the fragment is
 * constructed. create wraps the two providers, and injectMembers pulls one instance from each and
 * assigns it through the static setters, which can also be called on their own.
 */
package pl.garrofen.feature.alacarte.selection.ui.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class AlaCarteSelectionSummaryFragment_MembersInjector implements MembersInjector<AlaCarteSelectionSummaryFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AlaCarteSelectionSummaryFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<AlaCarteSelectionSummaryFragment> create(
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new AlaCarteSelectionSummaryFragment_MembersInjector(styleProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(AlaCarteSelectionSummaryFragment instance) {
    // Each get() runs on every injection, so whether fragments share an instance depends on how
    // the provider is scoped. The style provider is assigned before the preferences.
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectStyleProvider(AlaCarteSelectionSummaryFragment instance,
      StyleProvider styleProvider) {
    // Writes the field directly, so the fragment's field must stay non-private and visible from
    // this package.
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(AlaCarteSelectionSummaryFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
