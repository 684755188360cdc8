/*
 * Sets the Gson field on an AutoPayRepositoryImpl that already exists, using the same
 * NetworkRepository_MembersInjector helper as the factory, so an instance built elsewhere gets the
 * same Gson wiring.
 */
package pl.garrofen.feature.autopay.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class AutoPayRepositoryImpl_MembersInjector implements MembersInjector<AutoPayRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public AutoPayRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AutoPayRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new AutoPayRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AutoPayRepositoryImpl instance) {
    // A value is fetched from the provider again on every injectMembers call.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
