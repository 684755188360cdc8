/*
 * Creates NewsRepositoryImpl for Dagger in two steps: the constructor receives a NewsService and a
 * SessionManager, then a Gson is set on the built object through
 * NetworkRepository_MembersInjector.injectGson. Each get call resolves all three providers anew
 * and returns a fresh repository. create only wraps the providers in a new factory. newInstance
 * covers just the constructor step, so a caller using it directly has to inject Gson itself.
 */
package pl.garrofen.feature.news.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.news.network.service.NewsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<NewsService> newsServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public NewsRepositoryImpl_Factory(Provider<NewsService> newsServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    NewsRepositoryImpl instance = newInstance(newsServiceProvider.get(), sessionManagerProvider.get());
    // Gson is not a constructor parameter, so it is set after construction; the repository is
    // returned only after this injection has run.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static NewsRepositoryImpl_Factory create(Provider<NewsService> newsServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new NewsRepositoryImpl_Factory(newsServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static NewsRepositoryImpl newInstance(NewsService newsService,
      SessionManager sessionManager) {
    return new NewsRepositoryImpl(newsService, sessionManager);
  }
}
