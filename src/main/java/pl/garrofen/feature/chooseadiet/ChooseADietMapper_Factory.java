/*
 * Dagger factory that builds ChooseADietMapper objects: create wraps an AppPreferences provider,
 * and newInstance makes the plain constructor call.
 */
package pl.garrofen.feature.chooseadiet;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ChooseADietMapper_Factory implements Factory<ChooseADietMapper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ChooseADietMapper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ChooseADietMapper get() {
    // Asks the provider for AppPreferences on every call, so the scoping of that binding decides
    // whether instances share one preferences object.
    return newInstance(appPreferencesProvider.get());
  }

  public static ChooseADietMapper_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ChooseADietMapper_Factory(appPreferencesProvider);
  }

  public static ChooseADietMapper newInstance(AppPreferences appPreferences) {
    return new ChooseADietMapper(appPreferences);
  }
}
