/*
 * Sets the Gson dependency on an already built ChooseCaloricRepositoryImpl by delegating to
 * NetworkRepository_MembersInjector. It does the same injection step that
 * ChooseCaloricRepositoryImpl_Factory.get performs after construction, for instances created some
 * other way.
 */
package pl.garrofen.feature.choosecaloric.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

public final class ChooseCaloricRepositoryImpl_MembersInjector implements MembersInjector<ChooseCaloricRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public ChooseCaloricRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChooseCaloricRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new ChooseCaloricRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ChooseCaloricRepositoryImpl instance) {
    // A new provider lookup happens on each call, so injecting the same instance twice replaces
    // the earlier Gson with whatever the provider yields now.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
