/*
 * Builds UserPanelRepositoryImpl for Dagger in two steps. The constructor receives the user panel
 * service and the session manager, and Gson is then injected as a member through
 * NetworkRepository_MembersInjector. All three providers are read on every get(), so sharing
 * between instances follows the providers' own scoping.
 */
package pl.garrofen.feature.common.userpanel.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.common.userpanel.UserPanelService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPanelRepositoryImpl_Factory implements Factory<UserPanelRepositoryImpl> {
  // Providers are stored unresolved; nothing is fetched until get() is called.
  private final Provider<UserPanelService> userPanelServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UserPanelRepositoryImpl_Factory(Provider<UserPanelService> userPanelServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.userPanelServiceProvider = userPanelServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserPanelRepositoryImpl get() {
    UserPanelRepositoryImpl instance = newInstance(userPanelServiceProvider.get(), sessionManagerProvider.get());
    // Gson arrives after the constructor returns, so the constructor must not depend on it;
    // skipping this step leaves the member unset.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static UserPanelRepositoryImpl_Factory create(
      Provider<UserPanelService> userPanelServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new UserPanelRepositoryImpl_Factory(userPanelServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // Constructor step only, with no Gson injection; direct callers must set Gson afterwards.
  public static UserPanelRepositoryImpl newInstance(UserPanelService userPanelService,
      SessionManager sessionManager) {
    return new UserPanelRepositoryImpl(userPanelService, sessionManager);
  }
}
