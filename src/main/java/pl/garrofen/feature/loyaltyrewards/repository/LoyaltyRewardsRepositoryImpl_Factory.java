/*
 * Builds LoyaltyRewardsRepositoryImpl for Dagger in two steps: the service and session manager go
 * into the constructor, then the Gson value is set afterwards through
 * NetworkRepository_MembersInjector.injectGson. Gson is member-injected rather than passed to the
 * constructor, so newInstance alone returns an object whose Gson has not been set yet.
 */
package pl.garrofen.feature.loyaltyrewards.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.loyaltyrewards.network.service.LoyaltyRewardsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyRewardsRepositoryImpl_Factory implements Factory<LoyaltyRewardsRepositoryImpl> {
  private final Provider<LoyaltyRewardsService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LoyaltyRewardsRepositoryImpl_Factory(
      Provider<LoyaltyRewardsService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoyaltyRewardsRepositoryImpl get() {
    // The instance has to exist before injectGson can be called on it; the providers are asked in
    // the order service, session manager, then Gson.
    LoyaltyRewardsRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static LoyaltyRewardsRepositoryImpl_Factory create(
      Provider<LoyaltyRewardsService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new LoyaltyRewardsRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  // A caller using newInstance directly must call injectGson itself to get the same object that
  // get() produces.
  public static LoyaltyRewardsRepositoryImpl newInstance(LoyaltyRewardsService service,
      SessionManager sessionManager) {
    return new LoyaltyRewardsRepositoryImpl(service, sessionManager);
  }
}
