/*
 * Creates NotificationProvider objects by constructor injection. get pulls a
 * PushNotificationRepository and an AppPreferences from the held providers and passes them to
 * newInstance, which calls the constructor. The static create wraps providers into a factory,
 * while newInstance builds directly from values that are already available.
 */
package pl.garrofen.feature.pushnotifications.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.pushnotifications.repository.PushNotificationRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationProvider_Factory implements Factory<NotificationProvider> {
  private final Provider<PushNotificationRepository> repositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NotificationProvider_Factory(Provider<PushNotificationRepository> repositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NotificationProvider get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // preferences provider; each call yields a new NotificationProvider.
    return newInstance(repositoryProvider.get(), appPreferencesProvider.get());
  }

  public static NotificationProvider_Factory create(
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NotificationProvider_Factory(repositoryProvider, appPreferencesProvider);
  }

  public static NotificationProvider newInstance(PushNotificationRepository repository,
      AppPreferences appPreferences) {
    return new NotificationProvider(repository, appPreferences);
  }
}
