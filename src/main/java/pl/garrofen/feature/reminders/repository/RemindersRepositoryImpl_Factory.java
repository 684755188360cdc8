/*
 * Builds RemindersRepositoryImpl in two steps. The constructor takes the reminders service and the
 * session manager. The Gson field is then set on the new instance through
 * NetworkRepository_MembersInjector.
 */
package pl.garrofen.feature.reminders.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.reminders.network.service.RemindersService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersRepositoryImpl_Factory implements Factory<RemindersRepositoryImpl> {
  private final Provider<RemindersService> remindersServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // gsonProvider is not passed to the constructor; it only feeds the field-injection step in
  // get().
  private final Provider<Gson> gsonProvider;

  public RemindersRepositoryImpl_Factory(Provider<RemindersService> remindersServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.remindersServiceProvider = remindersServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemindersRepositoryImpl get() {
    // Gson is injected only after construction, so the constructor runs with that field still
    // unset and must not rely on it.
    RemindersRepositoryImpl instance = newInstance(remindersServiceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static RemindersRepositoryImpl_Factory create(
      Provider<RemindersService> remindersServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new RemindersRepositoryImpl_Factory(remindersServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // newInstance only calls the constructor. An instance made here has no Gson until injectGson is
  // called on it, as get() does.
  public static RemindersRepositoryImpl newInstance(RemindersService remindersService,
      SessionManager sessionManager) {
    return new RemindersRepositoryImpl(remindersService, sessionManager);
  }
}
