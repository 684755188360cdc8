/*
 * Fills the appPreferences field of an ExclusionsActivity from a Dagger Provider. create and the
 * constructor only store the Provider. injectMembers resolves it on each call and passes the value
 * to injectAppPreferences, a static setter that writes the field directly and can be called on its
 * own.
 */
package pl.garrofen.feature.exclusions.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExclusionsActivity_MembersInjector implements MembersInjector<ExclusionsActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ExclusionsActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ExclusionsActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ExclusionsActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(ExclusionsActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(ExclusionsActivity instance,
      AppPreferences appPreferences) {
    // A direct field write, so the field must not be private, and repeat calls overwrite the
    // earlier value.
    instance.appPreferences = appPreferences;
  }
}
