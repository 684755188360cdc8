/*
 * Creates UserProfileUpdater from an AppPreferences read from its provider on each get(). No
 * members are injected afterwards, so the constructor argument is its only input.
 */
package pl.garrofen.feature.common.userprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileUpdater_Factory implements Factory<UserProfileUpdater> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public UserProfileUpdater_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserProfileUpdater get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static UserProfileUpdater_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new UserProfileUpdater_Factory(appPreferencesProvider);
  }

  // Builds directly from a preferences object already at hand, without going through the provider.
  public static UserProfileUpdater newInstance(AppPreferences appPreferences) {
    return new UserProfileUpdater(appPreferences);
  }
}
