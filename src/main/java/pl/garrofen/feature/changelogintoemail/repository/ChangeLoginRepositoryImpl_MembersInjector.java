/*
 * Sets the Gson member of an already built ChangeLoginRepositoryImpl. Each injectMembers call
 * reads a Gson from the held provider and delegates the assignment to
 * NetworkRepository_MembersInjector, the same helper the repository factory calls after
 * construction.
 */
package pl.garrofen.feature.changelogintoemail.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class ChangeLoginRepositoryImpl_MembersInjector implements MembersInjector<ChangeLoginRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public ChangeLoginRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChangeLoginRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new ChangeLoginRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ChangeLoginRepositoryImpl instance) {
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
