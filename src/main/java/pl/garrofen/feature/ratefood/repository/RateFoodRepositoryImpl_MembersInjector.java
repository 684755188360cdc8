/*
 * Sets Gson on an existing RateFoodRepositoryImpl by delegating to
 * NetworkRepository_MembersInjector, reading a fresh value from the provider on every
 * injectMembers call. It does not construct the repository; RateFoodRepositoryImpl_Factory does
 * the same Gson step right after construction.
 */
package pl.garrofen.feature.ratefood.repository;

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
public final class RateFoodRepositoryImpl_MembersInjector implements MembersInjector<RateFoodRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public RateFoodRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RateFoodRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new RateFoodRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(RateFoodRepositoryImpl instance) {
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
