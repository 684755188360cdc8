/*
 * Builds RemindersProvider for Dagger by constructor injection, from a RemindersRepository and an
 * AppPreferences. get() asks both providers on each call and returns a new instance, and no fields
 * are set afterwards.
 */
package pl.garrofen.feature.reminders.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.reminders.repository.RemindersRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersProvider_Factory implements Factory<RemindersProvider> {
  // The repository is typed as the RemindersRepository interface, so the implementation that
  // arrives depends on the binding that supplies this provider.
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RemindersProvider_Factory(Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RemindersProvider get() {
    // The repository is fetched before the preferences, matching the constructor's parameter
    // order.
    return newInstance(remindersRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static RemindersProvider_Factory create(
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RemindersProvider_Factory(remindersRepositoryProvider, appPreferencesProvider);
  }

  public static RemindersProvider newInstance(RemindersRepository remindersRepository,
      AppPreferences appPreferences) {
    return new RemindersProvider(remindersRepository, appPreferences);
  }
}
