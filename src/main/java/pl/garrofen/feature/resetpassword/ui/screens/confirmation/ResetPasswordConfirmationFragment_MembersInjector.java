/*
 * Sets the StyleProvider and AppPreferences fields of an existing
 * ResetPasswordConfirmationFragment. injectMembers reads each provider once and passes the value
 * to a static setter, first the style and then the preferences. The setters assign the fields
 * directly, so those fields must stay visible from this package.
 */
package pl.garrofen.feature.resetpassword.ui.screens.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ResetPasswordConfirmationFragment_MembersInjector implements MembersInjector<ResetPasswordConfirmationFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ResetPasswordConfirmationFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.styleProvider = styleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ResetPasswordConfirmationFragment> create(
      Provider<StyleProvider> styleProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new ResetPasswordConfirmationFragment_MembersInjector(styleProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ResetPasswordConfirmationFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Can be called on its own to set only this field, leaving appPreferences untouched.
   */
  public static void injectStyleProvider(ResetPasswordConfirmationFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAppPreferences(ResetPasswordConfirmationFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
