/*
 * Builds BmrCalculatorRepositoryImpl for Dagger in two steps. The constructor receives the BMR
 * service and the session manager, and then a Gson instance is set through
 * NetworkRepository_MembersInjector. The three providers are read on every get call, so each call
 * yields a new repository.
 */
package pl.garrofen.feature.bmrcalculator.result.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.bmrcalculator.result.network.service.BmrCalculatorService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BmrCalculatorRepositoryImpl_Factory implements Factory<BmrCalculatorRepositoryImpl> {
  private final Provider<BmrCalculatorService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BmrCalculatorRepositoryImpl_Factory(Provider<BmrCalculatorService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BmrCalculatorRepositoryImpl get() {
    // Gson is set only after construction, so it has not been assigned yet while the constructor
    // runs, and code there must not rely on it.
    BmrCalculatorRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static BmrCalculatorRepositoryImpl_Factory create(
      Provider<BmrCalculatorService> serviceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider) {
    return new BmrCalculatorRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  // Only the constructor pair is passed here; a caller using newInstance alone must set Gson
  // itself, as get does.
  public static BmrCalculatorRepositoryImpl newInstance(BmrCalculatorService service,
      SessionManager sessionManager) {
    return new BmrCalculatorRepositoryImpl(service, sessionManager);
  }
}
