/*
 * Sets the Gson dependency on a DeliveryMealsRepositoryImpl that already exists, delegating to the
 * NetworkRepository injector. Use it when the object was created outside this package's factory.
 */
package pl.garrofen.feature.selectdeliverymeals.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class DeliveryMealsRepositoryImpl_MembersInjector implements MembersInjector<DeliveryMealsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public DeliveryMealsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DeliveryMealsRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new DeliveryMealsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(DeliveryMealsRepositoryImpl instance) {
    // Fetches Gson from the provider again on each call, so repeated injection may set a different
    // instance.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
