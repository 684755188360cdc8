/*
 * Builds UserPanelPublicRepositoryImpl objects from three providers. The service and the
 * SessionManager go to the constructor through newInstance. Gson is then written into the finished
 * object through NetworkRepository_MembersInjector. Every get call builds a new repository and
 * asks each provider again.
 */
package pl.garrofen.feature.common.userpanel.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.common.userpanel.UserPanelPublicService;

public final class UserPanelPublicRepositoryImpl_Factory implements Factory<UserPanelPublicRepositoryImpl> {
  private final Provider<UserPanelPublicService> userPanelPublicServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UserPanelPublicRepositoryImpl_Factory(
      Provider<UserPanelPublicService> userPanelPublicServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.userPanelPublicServiceProvider = userPanelPublicServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserPanelPublicRepositoryImpl get() {
    // Arguments follow the constructor's order: the service first, then the session manager.
    UserPanelPublicRepositoryImpl instance = newInstance(userPanelPublicServiceProvider.get(), sessionManagerProvider.get());
    // Gson is set only after the constructor returns, so code running inside the constructor
    // cannot rely on it yet.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static UserPanelPublicRepositoryImpl_Factory create(
      Provider<UserPanelPublicService> userPanelPublicServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new UserPanelPublicRepositoryImpl_Factory(userPanelPublicServiceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * Returns a repository whose Gson field is still unset. A direct caller must inject Gson
   * separately, as get does.
   */
  public static UserPanelPublicRepositoryImpl newInstance(
      UserPanelPublicService userPanelPublicService, SessionManager sessionManager) {
    return new UserPanelPublicRepositoryImpl(userPanelPublicService, sessionManager);
  }
}
