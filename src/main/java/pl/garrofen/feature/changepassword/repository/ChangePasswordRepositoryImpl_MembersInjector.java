/*
 * Sets the Gson field of a ChangePasswordRepositoryImpl that already exists. Each injectMembers
 * call takes a fresh value from the provider and passes it to
 * NetworkRepository_MembersInjector.injectGson.
 */
package pl.garrofen.feature.changepassword.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class ChangePasswordRepositoryImpl_MembersInjector implements MembersInjector<ChangePasswordRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public ChangePasswordRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChangePasswordRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new ChangePasswordRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ChangePasswordRepositoryImpl instance) {
    // This is the same step the factory's get() runs after construction.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
