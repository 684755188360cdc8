/*
 * Creates LoyaltyRewardDetailsRepositoryImpl in two steps. First, newInstance passes the service
 * and SessionManager to the constructor. Then get() fills in the Gson member through
 * NetworkRepository_MembersInjector.injectGson. All three providers are read on every get() call,
 * so each repository receives whatever the providers return at that moment. create() and the
 * public constructor are two equivalent ways to obtain the factory.
 */
package pl.garrofen.feature.loyaltyrewarddetails.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.loyaltyrewarddetails.network.LoyaltyRewardDetailsService;

public final class LoyaltyRewardDetailsRepositoryImpl_Factory implements Factory<LoyaltyRewardDetailsRepositoryImpl> {
  private final Provider<LoyaltyRewardDetailsService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LoyaltyRewardDetailsRepositoryImpl_Factory(
      Provider<LoyaltyRewardDetailsService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoyaltyRewardDetailsRepositoryImpl get() {
    // Gson is not a constructor argument, so the object returned here lacks it until the next line
    // runs; anyone calling newInstance directly must inject Gson separately.
    LoyaltyRewardDetailsRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    // Injection runs after construction, so the repository's constructor cannot rely on the Gson
    // member being set.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static LoyaltyRewardDetailsRepositoryImpl_Factory create(
      Provider<LoyaltyRewardDetailsService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new LoyaltyRewardDetailsRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  public static LoyaltyRewardDetailsRepositoryImpl newInstance(
      LoyaltyRewardDetailsService service, SessionManager sessionManager) {
    return new LoyaltyRewardDetailsRepositoryImpl(service, sessionManager);
  }
}
