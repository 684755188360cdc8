/*
 * Sets the Gson member of a NewsDetailsRepositoryImpl that already exists, using a Gson from the
 * stored provider. It hands the work to NetworkRepository_MembersInjector, the same call the
 * repository factory makes after construction.
 */
package pl.garrofen.feature.newsdetails.repository;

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
public final class NewsDetailsRepositoryImpl_MembersInjector implements MembersInjector<NewsDetailsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public NewsDetailsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NewsDetailsRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new NewsDetailsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(NewsDetailsRepositoryImpl instance) {
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
