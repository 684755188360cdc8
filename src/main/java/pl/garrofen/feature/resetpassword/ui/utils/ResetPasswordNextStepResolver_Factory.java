/*
 * Builds ResetPasswordNextStepResolver objects through Dagger's Factory contract. It keeps only a
 * Provider of AppPreferences and does not resolve it when the factory is created.
 */
package pl.garrofen.feature.resetpassword.ui.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ResetPasswordNextStepResolver_Factory implements Factory<ResetPasswordNextStepResolver> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ResetPasswordNextStepResolver_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ResetPasswordNextStepResolver get() {
    // Each call asks the provider again and returns a new resolver. Whether the AppPreferences
    // instance is shared depends on how that provider is bound.
    return newInstance(appPreferencesProvider.get());
  }

  public static ResetPasswordNextStepResolver_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ResetPasswordNextStepResolver_Factory(appPreferencesProvider);
  }

  public static ResetPasswordNextStepResolver newInstance(AppPreferences appPreferences) {
    return new ResetPasswordNextStepResolver(appPreferences);
  }
}
