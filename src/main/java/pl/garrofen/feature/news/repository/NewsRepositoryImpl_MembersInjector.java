/*
 * Supplies Gson to a NewsRepositoryImpl that already exists, for cases where Dagger injects
 * members into an instance it did not construct. It calls the same injectGson routine as the
 * factory, so both paths set Gson the same way.
 */
package pl.garrofen.feature.news.repository;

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
public final class NewsRepositoryImpl_MembersInjector implements MembersInjector<NewsRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public NewsRepositoryImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NewsRepositoryImpl> create(Provider<Gson> gsonProvider) {
    return new NewsRepositoryImpl_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(NewsRepositoryImpl instance) {
    // Gson is resolved from the provider at injection time, not when this injector is created.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
