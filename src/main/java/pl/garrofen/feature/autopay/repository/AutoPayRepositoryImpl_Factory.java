/*
 * Builds AutoPayRepositoryImpl objects for Dagger. get pulls an AutoPayService and a
 * SessionManager from their providers and passes them to the constructor, then sets the Gson field
 * through NetworkRepository_MembersInjector before returning the instance. The static create and
 * newInstance methods let other wiring build the factory or the object directly. newInstance alone
 * skips the Gson step.
 */
package pl.garrofen.feature.autopay.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.autopay.network.service.AutoPayService;

public final class AutoPayRepositoryImpl_Factory implements Factory<AutoPayRepositoryImpl> {
  private final Provider<AutoPayService> autoPayServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public AutoPayRepositoryImpl_Factory(Provider<AutoPayService> autoPayServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.autoPayServiceProvider = autoPayServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AutoPayRepositoryImpl get() {
    AutoPayRepositoryImpl instance = newInstance(autoPayServiceProvider.get(), sessionManagerProvider.get());
    // Gson is set after construction rather than passed to the constructor, so the instance is
    // only complete once this line has run. Anyone calling newInstance directly must inject Gson
    // themselves.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static AutoPayRepositoryImpl_Factory create(
      Provider<AutoPayService> autoPayServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new AutoPayRepositoryImpl_Factory(autoPayServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static AutoPayRepositoryImpl newInstance(AutoPayService autoPayService,
      SessionManager sessionManager) {
    return new AutoPayRepositoryImpl(autoPayService, sessionManager);
  }
}
