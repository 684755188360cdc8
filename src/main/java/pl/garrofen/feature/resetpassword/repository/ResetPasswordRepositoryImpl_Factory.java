/*
 * Builds ResetPasswordRepositoryImpl objects for Dagger in two steps. The constructor receives the
 * reset-password service and the session manager. The Gson object is then set through
 * NetworkRepository_MembersInjector. Each get() call asks all three providers for values, so
 * whether objects are shared depends on how those providers are scoped.
 */
package pl.garrofen.feature.resetpassword.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.resetpassword.network.service.ResetPasswordService;

public final class ResetPasswordRepositoryImpl_Factory implements Factory<ResetPasswordRepositoryImpl> {
  private final Provider<ResetPasswordService> resetPasswordServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ResetPasswordRepositoryImpl_Factory(
      Provider<ResetPasswordService> resetPasswordServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.resetPasswordServiceProvider = resetPasswordServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordRepositoryImpl get() {
    // Construction has to come first because the Gson injection needs an existing object. The
    // field is still unset while the constructor runs, so the constructor cannot use it.
    ResetPasswordRepositoryImpl instance = newInstance(resetPasswordServiceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ResetPasswordRepositoryImpl_Factory create(
      Provider<ResetPasswordService> resetPasswordServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new ResetPasswordRepositoryImpl_Factory(resetPasswordServiceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * Builds the repository without the Gson step, so a caller using this directly must call
   * injectGson afterwards or the field stays unset.
   */
  public static ResetPasswordRepositoryImpl newInstance(ResetPasswordService resetPasswordService,
      SessionManager sessionManager) {
    return new ResetPasswordRepositoryImpl(resetPasswordService, sessionManager);
  }
}
