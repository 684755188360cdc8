/*
 * Fills the two injected fields of an existing LoginChooseCateringFragment. injectMembers fetches
 * an AppPreferences and a StyleProvider from their providers and hands them to the static helpers.
 * Those helpers assign the fragment's fields directly, so the fields must be visible from this
 * package.
 */
package pl.garrofen.feature.login.ui;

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
public final class LoginChooseCateringFragment_MembersInjector implements MembersInjector<LoginChooseCateringFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StyleProvider> styleProvider;

  // Both providers are kept and queried on each injectMembers call, not when this injector is
  // constructed.
  public LoginChooseCateringFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<LoginChooseCateringFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider) {
    return new LoginChooseCateringFragment_MembersInjector(appPreferencesProvider, styleProvider);
  }

  @Override
  public void injectMembers(LoginChooseCateringFragment instance) {
    // appPreferences is set before styleProvider; each static helper can also be called alone to
    // set just one field.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectAppPreferences(LoginChooseCateringFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectStyleProvider(LoginChooseCateringFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
