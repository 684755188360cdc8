/*
 * Builds LoyaltyProgramRepositoryImpl objects from three providers. Each get() call reads the
 * service and the session manager and passes them to the constructor through newInstance. It then
 * hands a Gson to NetworkRepository_MembersInjector.injectGson for the new object. create only
 * wraps the providers, so nothing is resolved until get() is called.
 */
package pl.garrofen.feature.loyaltyprogram.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.loyaltyprogram.network.service.LoyaltyProgramService;

public final class LoyaltyProgramRepositoryImpl_Factory implements Factory<LoyaltyProgramRepositoryImpl> {
  private final Provider<LoyaltyProgramService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LoyaltyProgramRepositoryImpl_Factory(Provider<LoyaltyProgramService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoyaltyProgramRepositoryImpl get() {
    // Each call constructs a new repository. The Gson is not a constructor argument, so it reaches
    // the object only after the constructor has returned.
    LoyaltyProgramRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static LoyaltyProgramRepositoryImpl_Factory create(
      Provider<LoyaltyProgramService> serviceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider) {
    return new LoyaltyProgramRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * Takes only the two constructor arguments, so a repository made here has not yet received a
   * Gson.
   */
  public static LoyaltyProgramRepositoryImpl newInstance(LoyaltyProgramService service,
      SessionManager sessionManager) {
    return new LoyaltyProgramRepositoryImpl(service, sessionManager);
  }
}
