/*
 * Supplies Gson to a ChooseADietRepositoryImpl that already exists. injectMembers reads one Gson
 * from the provider on every call and hands it to NetworkRepository_MembersInjector.injectGson,
 * the same step the factory runs after construction.
 */
package pl.garrofen.feature.chooseadiet.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class ChooseADietRepositoryImpl_MembersInjector implements MembersInjector<ChooseADietRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public ChooseADietRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChooseADietRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new ChooseADietRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ChooseADietRepositoryImpl instance) {
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
