/*
 * Sets the Gson dependency on a ChooseAdditionsRepositoryImpl that already exists. It delegates
 * the write to NetworkRepository_MembersInjector and leaves the constructor arguments untouched.
 */
package pl.garrofen.feature.chooseadditions.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class ChooseAdditionsRepositoryImpl_MembersInjector implements MembersInjector<ChooseAdditionsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public ChooseAdditionsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChooseAdditionsRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new ChooseAdditionsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ChooseAdditionsRepositoryImpl instance) {
    // The provider is asked on every call, so each instance receives whatever that provider
    // returns at that moment.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
