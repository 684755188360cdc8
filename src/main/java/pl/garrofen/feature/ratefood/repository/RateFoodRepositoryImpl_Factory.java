/*
 * Builds RateFoodRepositoryImpl objects in two steps: the constructor receives the rate-food
 * service and session manager, then Gson is set afterwards through
 * NetworkRepository_MembersInjector. Each get() call reads all three providers again, so whether
 * instances or dependencies are shared depends on how those providers are scoped. The static
 * create and newInstance methods let callers make the factory, or a bare instance, without calling
 * the constructor or get() themselves.
 */
package pl.garrofen.feature.ratefood.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.ratefood.network.service.RateFoodService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateFoodRepositoryImpl_Factory implements Factory<RateFoodRepositoryImpl> {
  private final Provider<RateFoodService> rateFoodServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public RateFoodRepositoryImpl_Factory(Provider<RateFoodService> rateFoodServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.rateFoodServiceProvider = rateFoodServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RateFoodRepositoryImpl get() {
    // newInstance fills only the constructor arguments, so the injectGson call that follows is
    // what completes the object before it is returned.
    RateFoodRepositoryImpl instance = newInstance(rateFoodServiceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static RateFoodRepositoryImpl_Factory create(
      Provider<RateFoodService> rateFoodServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new RateFoodRepositoryImpl_Factory(rateFoodServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // Only the constructor runs here; a caller using this directly must set Gson itself, as get()
  // does.
  public static RateFoodRepositoryImpl newInstance(RateFoodService rateFoodService,
      SessionManager sessionManager) {
    return new RateFoodRepositoryImpl(rateFoodService, sessionManager);
  }
}
