/*
 * Builds DeliveryMealsRepositoryImpl in two steps. First it calls the constructor with the meals
 * service and session manager. Then it sets Gson through the shared NetworkRepository injector.
 * All three providers are asked again on every get(), so the scope of each dependency depends on
 * its provider.
 */
package pl.garrofen.feature.selectdeliverymeals.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.selectdeliverymeals.network.service.SelectDeliveryMealsService;

public final class DeliveryMealsRepositoryImpl_Factory implements Factory<DeliveryMealsRepositoryImpl> {
  private final Provider<SelectDeliveryMealsService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DeliveryMealsRepositoryImpl_Factory(Provider<SelectDeliveryMealsService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeliveryMealsRepositoryImpl get() {
    // Gson is not a constructor argument, so it is not available while the constructor runs; it
    // arrives only on the next line.
    DeliveryMealsRepositoryImpl instance = newInstance(serviceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static DeliveryMealsRepositoryImpl_Factory create(
      Provider<SelectDeliveryMealsService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new DeliveryMealsRepositoryImpl_Factory(serviceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * This builds the object without Gson, so a caller that uses it directly must inject Gson
   * itself.
   */
  public static DeliveryMealsRepositoryImpl newInstance(SelectDeliveryMealsService service,
      SessionManager sessionManager) {
    return new DeliveryMealsRepositoryImpl(service, sessionManager);
  }
}
