/*
 * Sets the Gson member on an already-built StartRepositoryImpl, passing the actual field write to
 * NetworkRepository_MembersInjector.injectGson.
 */
package pl.garrofen.feature.login.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartRepositoryImpl_MembersInjector implements MembersInjector<StartRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public StartRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StartRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new StartRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(StartRepositoryImpl instance) {
    // Takes a fresh gsonProvider.get() on each call, so injecting the same instance twice replaces
    // the earlier Gson with whatever the provider returns then.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
