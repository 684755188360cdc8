/*
 * Builds RenewSubscriptionRepositoryImpl for Dagger in two steps. First it injects the
 * subscription service and session manager through the constructor, then it injects Gson into a
 * field through NetworkRepository_MembersInjector. The three providers are stored at creation, and
 * each is queried once per get() call.
 */
package pl.garrofen.feature.renewsubscription.network.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.renewsubscription.network.service.RenewSubscriptionService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RenewSubscriptionRepositoryImpl_Factory implements Factory<RenewSubscriptionRepositoryImpl> {
  private final Provider<RenewSubscriptionService> renewSubscriptionServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public RenewSubscriptionRepositoryImpl_Factory(
      Provider<RenewSubscriptionService> renewSubscriptionServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.renewSubscriptionServiceProvider = renewSubscriptionServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RenewSubscriptionRepositoryImpl get() {
    // Construction comes first and Gson is set only afterwards, so the constructor itself cannot
    // see the injected Gson.
    RenewSubscriptionRepositoryImpl instance = newInstance(renewSubscriptionServiceProvider.get(), sessionManagerProvider.get());
    // Without this step the instance would be returned with its Gson field unset, because
    // newInstance passes only the service and session manager.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static RenewSubscriptionRepositoryImpl_Factory create(
      Provider<RenewSubscriptionService> renewSubscriptionServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new RenewSubscriptionRepositoryImpl_Factory(renewSubscriptionServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // Constructor-only path: callers using it directly must inject Gson themselves, for example
  // through RenewSubscriptionRepositoryImpl_MembersInjector.
  public static RenewSubscriptionRepositoryImpl newInstance(
      RenewSubscriptionService renewSubscriptionService, SessionManager sessionManager) {
    return new RenewSubscriptionRepositoryImpl(renewSubscriptionService, sessionManager);
  }
}
