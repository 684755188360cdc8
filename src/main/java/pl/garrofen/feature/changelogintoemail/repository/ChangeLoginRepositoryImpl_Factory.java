/*
 * Builds ChangeLoginRepositoryImpl objects for dependency injection. get takes a
 * ChangeLoginService and a SessionManager from their providers and hands them to the constructor
 * through newInstance. Only after that does it set the Gson member through
 * NetworkRepository_MembersInjector. create wraps the three providers in a new factory, while
 * newInstance constructs without setting any field.
 */
package pl.garrofen.feature.changelogintoemail.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.changelogintoemail.network.service.ChangeLoginService;

public final class ChangeLoginRepositoryImpl_Factory implements Factory<ChangeLoginRepositoryImpl> {
  private final Provider<ChangeLoginService> changeLoginServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ChangeLoginRepositoryImpl_Factory(
      Provider<ChangeLoginService> changeLoginServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.changeLoginServiceProvider = changeLoginServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChangeLoginRepositoryImpl get() {
    // Each get call asks both providers anew, so whether the service and session manager are
    // shared depends on how those providers are scoped.
    ChangeLoginRepositoryImpl instance = newInstance(changeLoginServiceProvider.get(), sessionManagerProvider.get());
    // The Gson member is set on the finished object rather than passed to the constructor, so this
    // step must follow construction; a caller using newInstance alone has to set Gson itself.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ChangeLoginRepositoryImpl_Factory create(
      Provider<ChangeLoginService> changeLoginServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new ChangeLoginRepositoryImpl_Factory(changeLoginServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static ChangeLoginRepositoryImpl newInstance(ChangeLoginService changeLoginService,
      SessionManager sessionManager) {
    return new ChangeLoginRepositoryImpl(changeLoginService, sessionManager);
  }
}
