/*
 * Builds UserDataRepositoryImpl for Dagger in two steps. Construction takes the user data service
 * and the session manager, and a Gson is then injected as a member via
 * NetworkRepository_MembersInjector. Every get() reads all three providers afresh, so instance
 * sharing depends on how those providers are scoped.
 */
package pl.garrofen.feature.common.userprofile.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.common.userprofile.network.UserDataService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDataRepositoryImpl_Factory implements Factory<UserDataRepositoryImpl> {
  // Kept as providers so that resolution is deferred until get().
  private final Provider<UserDataService> userDataServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UserDataRepositoryImpl_Factory(Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.userDataServiceProvider = userDataServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserDataRepositoryImpl get() {
    UserDataRepositoryImpl instance = newInstance(userDataServiceProvider.get(), sessionManagerProvider.get());
    // Injected after construction, so the constructor cannot see Gson; the object is complete only
    // after this call.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static UserDataRepositoryImpl_Factory create(
      Provider<UserDataService> userDataServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new UserDataRepositoryImpl_Factory(userDataServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // Runs only the constructor, so whoever calls it must set Gson separately.
  public static UserDataRepositoryImpl newInstance(UserDataService userDataService,
      SessionManager sessionManager) {
    return new UserDataRepositoryImpl(userDataService, sessionManager);
  }
}
