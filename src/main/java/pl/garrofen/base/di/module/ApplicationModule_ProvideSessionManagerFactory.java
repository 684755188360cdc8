/*
 * Assembles a SessionManager from four injected dependencies: a Context, AppPreferences, a
 * PushNotificationRepository and FirebaseCrashlytics. The constructor and create take the module
 * plus one provider per dependency, in the same order as the parameters of provideSessionManager.
 * get() resolves every provider and passes the results to the static provideSessionManager, which
 * calls the module and refuses a null result.
 */
package pl.garrofen.base.di.module;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.pushnotifications.repository.PushNotificationRepository;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ApplicationModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PushNotificationRepository> repositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ApplicationModule_ProvideSessionManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public SessionManager get() {
    // Java evaluates arguments left to right, so the providers are queried once per call in the
    // order Context, preferences, repository, Crashlytics. If one of them throws, the later ones
    // are never asked.
    return provideSessionManager(module, contextProvider.get(), appPreferencesProvider.get(), repositoryProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static ApplicationModule_ProvideSessionManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ApplicationModule_ProvideSessionManagerFactory(module, contextProvider, appPreferencesProvider, repositoryProvider, firebaseCrashlyticsProvider);
  }

  public static SessionManager provideSessionManager(ApplicationModule instance, Context context,
      AppPreferences appPreferences, PushNotificationRepository repository,
      FirebaseCrashlytics firebaseCrashlytics) {
    // Throws NullPointerException if the module returns null, so a SessionManager injected through
    // this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(context, appPreferences, repository, firebaseCrashlytics));
  }
}
