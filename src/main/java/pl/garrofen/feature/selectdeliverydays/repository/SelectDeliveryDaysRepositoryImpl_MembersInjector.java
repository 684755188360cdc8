/*
 * Injects only the Gson member into an existing SelectDeliveryDaysRepositoryImpl by delegating to
 * the network repository's members injector. It leaves constructor-supplied dependencies
 * untouched.
 */
package pl.garrofen.feature.selectdeliverydays.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class SelectDeliveryDaysRepositoryImpl_MembersInjector implements MembersInjector<SelectDeliveryDaysRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public SelectDeliveryDaysRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SelectDeliveryDaysRepositoryImpl> create(
      Provider<Gson> gsonProvider) {
    return new SelectDeliveryDaysRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SelectDeliveryDaysRepositoryImpl instance) {
    // Each call fetches a Gson from the provider and hands it to the base injector for this
    // instance.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
