/*
 * Performs member injection on an already constructed DietConfigurationRepositoryImpl, setting its
 * Gson from a held Provider by delegating to NetworkRepository_MembersInjector.injectGson.
 */
package pl.garrofen.feature.dietconfiguration.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class DietConfigurationRepositoryImpl_MembersInjector implements MembersInjector<DietConfigurationRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public DietConfigurationRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DietConfigurationRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new DietConfigurationRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(DietConfigurationRepositoryImpl instance) {
    // Each injectMembers call makes a fresh provider lookup; the instance must already exist,
    // because nothing is constructed here.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
