/*
 * Supplies DeliveryAddressRepositoryImpl instances to Dagger, each constructed from a
 * DeliveryAddressService and a SessionManager and then given a Gson instance through
 * NetworkRepository_MembersInjector.injectGson. The three providers are captured by create or by
 * the constructor. get performs construction and then Gson injection, in that order, while
 * newInstance performs construction alone.
 */
package pl.garrofen.feature.common.deliveryaddress.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.common.deliveryaddress.network.service.DeliveryAddressService;

public final class DeliveryAddressRepositoryImpl_Factory implements Factory<DeliveryAddressRepositoryImpl> {
  private final Provider<DeliveryAddressService> deliveryAddressServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DeliveryAddressRepositoryImpl_Factory(
      Provider<DeliveryAddressService> deliveryAddressServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.deliveryAddressServiceProvider = deliveryAddressServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeliveryAddressRepositoryImpl get() {
    // The service comes before the session manager here, matching the constructor's parameter
    // order. Swapping them would not compile, because the two types differ.
    DeliveryAddressRepositoryImpl instance = newInstance(deliveryAddressServiceProvider.get(), sessionManagerProvider.get());
    // Gson is injected after the constructor returns, so the constructor never sees it. Skipping
    // this step leaves the repository without the Gson this factory supplies.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static DeliveryAddressRepositoryImpl_Factory create(
      Provider<DeliveryAddressService> deliveryAddressServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new DeliveryAddressRepositoryImpl_Factory(deliveryAddressServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static DeliveryAddressRepositoryImpl newInstance(
      DeliveryAddressService deliveryAddressService, SessionManager sessionManager) {
    return new DeliveryAddressRepositoryImpl(deliveryAddressService, sessionManager);
  }
}
