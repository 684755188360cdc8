/*
 * Creates NewsDetailsRepositoryImpl in two steps: constructor injection with the news details
 * service and the session manager, then injection of a Gson instance through
 * NetworkRepository_MembersInjector. The factory keeps one provider per dependency and reads all
 * three on every get(), so each call returns a new repository with all three dependencies set.
 */
package pl.garrofen.feature.newsdetails.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.newsdetails.network.service.NewsDetailsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsDetailsRepositoryImpl_Factory implements Factory<NewsDetailsRepositoryImpl> {
  private final Provider<NewsDetailsService> newsDetailsServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public NewsDetailsRepositoryImpl_Factory(
      Provider<NewsDetailsService> newsDetailsServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.newsDetailsServiceProvider = newsDetailsServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewsDetailsRepositoryImpl get() {
    // The constructor takes only the service and the session manager, so Gson has to be set on the
    // instance afterwards.
    NewsDetailsRepositoryImpl instance = newInstance(newsDetailsServiceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static NewsDetailsRepositoryImpl_Factory create(
      Provider<NewsDetailsService> newsDetailsServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new NewsDetailsRepositoryImpl_Factory(newsDetailsServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // Runs only the constructor step; get() follows it with the Gson injection.
  public static NewsDetailsRepositoryImpl newInstance(NewsDetailsService newsDetailsService,
      SessionManager sessionManager) {
    return new NewsDetailsRepositoryImpl(newsDetailsService, sessionManager);
  }
}
