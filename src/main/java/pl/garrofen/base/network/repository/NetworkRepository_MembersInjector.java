/*
 * Fills the gson field of an existing NetworkRepository. injectMembers resolves one Gson from the
 * provider for each call and assigns it through the static injectGson.
 */
package pl.garrofen.base.network.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkRepository_MembersInjector implements MembersInjector<NetworkRepository> {
  private final Provider<Gson> gsonProvider;

  public NetworkRepository_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NetworkRepository> create(Provider<Gson> gsonProvider) {
    return new NetworkRepository_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(NetworkRepository instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(NetworkRepository instance, Gson gson) {
    // Direct assignment means the gson field must be reachable from this package and not private.
    instance.gson = gson;
  }
}
