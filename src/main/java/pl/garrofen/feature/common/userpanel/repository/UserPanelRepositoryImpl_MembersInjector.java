/*
 * Sets the Gson member on an existing UserPanelRepositoryImpl. It delegates to the shared
 * NetworkRepository_MembersInjector, so it performs the same write the factory does after
 * construction.
 */
package pl.garrofen.feature.common.userpanel.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPanelRepositoryImpl_MembersInjector implements MembersInjector<UserPanelRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public UserPanelRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UserPanelRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new UserPanelRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UserPanelRepositoryImpl instance) {
    // The provider is queried per call, so each instance receives the Gson current at that moment.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
