/*
 * Gives an already built DietOwnerRepositoryImpl its Gson through
 * NetworkRepository_MembersInjector.injectGson, the same step DietOwnerRepositoryImpl_Factory.get
 * runs after construction. It never creates the repository itself.
 */
package pl.garrofen.feature.common.dietowner.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class DietOwnerRepositoryImpl_MembersInjector implements MembersInjector<DietOwnerRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public DietOwnerRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DietOwnerRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new DietOwnerRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(DietOwnerRepositoryImpl instance) {
    // Gson is fetched from the provider again on each injectMembers call.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
