/*
 * Builds StartRepositoryImpl objects for Dagger. Each get() call pulls a StartService and a
 * SessionManager from their providers and constructs a new repository with them. Only after
 * construction does it set the repository's Gson through NetworkRepository_MembersInjector.
 */
package pl.garrofen.feature.login.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.login.network.StartService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartRepositoryImpl_Factory implements Factory<StartRepositoryImpl> {
  // Providers are held instead of values so that each get() asks them again; whether that returns
  // a shared or a new object depends on the provider.
  private final Provider<StartService> startServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public StartRepositoryImpl_Factory(Provider<StartService> startServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.startServiceProvider = startServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StartRepositoryImpl get() {
    StartRepositoryImpl instance = newInstance(startServiceProvider.get(), sessionManagerProvider.get());
    // Gson arrives as a member after the constructor has returned, so the constructor body cannot
    // use it.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static StartRepositoryImpl_Factory create(Provider<StartService> startServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new StartRepositoryImpl_Factory(startServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // Constructs only and leaves Gson unset; get() is the path that also injects it.
  public static StartRepositoryImpl newInstance(StartService startService,
      SessionManager sessionManager) {
    return new StartRepositoryImpl(startService, sessionManager);
  }
}
