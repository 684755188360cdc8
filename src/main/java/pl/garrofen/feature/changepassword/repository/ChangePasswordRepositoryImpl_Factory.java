/*
 * Builds ChangePasswordRepositoryImpl objects for Dagger in two stages. get() first takes a
 * ChangePasswordService and a SessionManager from their providers and runs the constructor. It
 * then sets the Gson field through NetworkRepository_MembersInjector.injectGson. Each get() call
 * asks every provider again, so whether instances are shared depends on the providers handed to
 * create or to the constructor.
 */
package pl.garrofen.feature.changepassword.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.changepassword.network.ChangePasswordService;

public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<ChangePasswordService> changePasswordServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ChangePasswordRepositoryImpl_Factory(
      Provider<ChangePasswordService> changePasswordServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.changePasswordServiceProvider = changePasswordServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    ChangePasswordRepositoryImpl instance = newInstance(changePasswordServiceProvider.get(), sessionManagerProvider.get());
    // Gson is set only after construction, so the repository's constructor body cannot yet see it.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<ChangePasswordService> changePasswordServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new ChangePasswordRepositoryImpl_Factory(changePasswordServiceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * Runs the constructor only. Code that calls this directly must set Gson itself, as get() does.
   */
  public static ChangePasswordRepositoryImpl newInstance(ChangePasswordService changePasswordService,
      SessionManager sessionManager) {
    return new ChangePasswordRepositoryImpl(changePasswordService, sessionManager);
  }
}
