/*
 * Writes the Gson dependency into a UserPanelPublicRepositoryImpl that already exists. It uses the
 * same NetworkRepository_MembersInjector call that the matching factory makes after construction.
 */
package pl.garrofen.feature.common.userpanel.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class UserPanelPublicRepositoryImpl_MembersInjector implements MembersInjector<UserPanelPublicRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public UserPanelPublicRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UserPanelPublicRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new UserPanelPublicRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UserPanelPublicRepositoryImpl instance) {
    // A new value is read from the provider each time, so repeated injection may replace the field
    // with a different Gson if the provider is unscoped.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
