/*
 * Assigns the AppPreferences field of an existing StartActivity from a Dagger provider.
 * injectMembers asks the provider once per call and hands the value to a static setter that writes
 * the package-visible field directly.
 */
package pl.garrofen.feature.login.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public StartActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new StartActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Static so a value already in hand can be assigned without building this injector.
   */
  public static void injectAppPreferences(StartActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
