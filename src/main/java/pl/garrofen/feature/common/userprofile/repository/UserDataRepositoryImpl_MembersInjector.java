/*
 * Sets the Gson member on an existing UserDataRepositoryImpl. It uses the shared
 * NetworkRepository_MembersInjector write, the same one the factory applies after construction.
 */
package pl.garrofen.feature.common.userprofile.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataRepositoryImpl_MembersInjector implements MembersInjector<UserDataRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public UserDataRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UserDataRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new UserDataRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UserDataRepositoryImpl instance) {
    // Fetches from the provider on each call, so each instance gets the Gson available at that
    // moment.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
