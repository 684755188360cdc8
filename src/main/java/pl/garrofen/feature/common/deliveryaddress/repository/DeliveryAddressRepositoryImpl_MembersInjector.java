/*
 * Hands a Gson instance to an existing DeliveryAddressRepositoryImpl without constructing it. It
 * uses the same NetworkRepository_MembersInjector.injectGson call that
 * DeliveryAddressRepositoryImpl_Factory makes right after construction.
 */
package pl.garrofen.feature.common.deliveryaddress.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class DeliveryAddressRepositoryImpl_MembersInjector implements MembersInjector<DeliveryAddressRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public DeliveryAddressRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DeliveryAddressRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new DeliveryAddressRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressRepositoryImpl instance) {
    // Each call asks the provider for Gson again. Whether repeated calls pass the same instance
    // depends on how that provider is bound.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
