/*
 * Sets the Gson member of an AlaCarteRepositoryImpl that already exists, for objects built without
 * the factory; it delegates to the same injectGson helper that the factory calls.
 */
package pl.garrofen.feature.alacarte.selection.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class AlaCarteRepositoryImpl_MembersInjector implements MembersInjector<AlaCarteRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public AlaCarteRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AlaCarteRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new AlaCarteRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AlaCarteRepositoryImpl instance) {
    // The Gson provider is queried again on every call.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
