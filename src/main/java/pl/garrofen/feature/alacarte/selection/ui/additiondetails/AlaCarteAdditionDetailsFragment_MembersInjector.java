/*
 * Fills the styleProvider and appPreferences fields of an AlaCarteAdditionDetailsFragment from two
 * Providers kept since construction. injectMembers asks each Provider for a value on every call,
 * then hands it to a static setter. Other code can call those setters directly when it already has
 * the values.
 */
package pl.garrofen.feature.alacarte.selection.ui.additiondetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class AlaCarteAdditionDetailsFragment_MembersInjector implements MembersInjector<AlaCarteAdditionDetailsFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AlaCarteAdditionDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<AlaCarteAdditionDetailsFragment> create(
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new AlaCarteAdditionDetailsFragment_MembersInjector(styleProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(AlaCarteAdditionDetailsFragment instance) {
    // The style is set before the preferences, and each Provider's get() runs once per injected
    // fragment.
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectStyleProvider(AlaCarteAdditionDetailsFragment instance,
      StyleProvider styleProvider) {
    // Assigns the field directly, so the fragment's field must be visible from this package.
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(AlaCarteAdditionDetailsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
