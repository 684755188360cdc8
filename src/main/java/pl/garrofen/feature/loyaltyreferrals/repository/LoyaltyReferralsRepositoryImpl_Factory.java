/*
 * Builds LoyaltyReferralsRepositoryImpl in two steps. First the constructor receives the referrals
 * service and the session manager. Then NetworkRepository_MembersInjector sets Gson on the new
 * instance. Gson is not a constructor argument, so it is only present after the second step.
 */
package pl.garrofen.feature.loyaltyreferrals.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.loyaltyreferrals.network.service.LoyaltyReferralsService;

public final class LoyaltyReferralsRepositoryImpl_Factory implements Factory<LoyaltyReferralsRepositoryImpl> {
  private final Provider<LoyaltyReferralsService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LoyaltyReferralsRepositoryImpl_Factory(
      Provider<LoyaltyReferralsService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoyaltyReferralsRepositoryImpl get() {
    // newInstance performs only the constructor step. An instance obtained from newInstance
    // directly has not had Gson injected.
    LoyaltyReferralsRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    // This runs after construction, so the constructor cannot rely on Gson being set. It must
    // finish before the instance is handed back, or callers would receive a repository without
    // Gson.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static LoyaltyReferralsRepositoryImpl_Factory create(
      Provider<LoyaltyReferralsService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new LoyaltyReferralsRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * Takes only the service and the session manager. Anyone calling this directly must inject Gson
   * separately, for example through LoyaltyReferralsRepositoryImpl_MembersInjector.
   */
  public static LoyaltyReferralsRepositoryImpl newInstance(LoyaltyReferralsService service,
      SessionManager sessionManager) {
    return new LoyaltyReferralsRepositoryImpl(service, sessionManager);
  }
}
