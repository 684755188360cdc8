/*
 * Builds ConsentsRepositoryImpl in two steps. First the constructor receives the consents service
 * and the session manager, then a Gson instance is set afterwards through
 * NetworkRepository_MembersInjector. get performs both steps, while newInstance performs only the
 * first, so an object from newInstance has no injected Gson until injection runs separately.
 */
package pl.garrofen.feature.consents.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.consents.network.service.ConsentsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentsRepositoryImpl_Factory implements Factory<ConsentsRepositoryImpl> {
  private final Provider<ConsentsService> consentsServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ConsentsRepositoryImpl_Factory(Provider<ConsentsService> consentsServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.consentsServiceProvider = consentsServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConsentsRepositoryImpl get() {
    // Construction has to come first because the following injection needs an existing object to
    // write into.
    ConsentsRepositoryImpl instance = newInstance(consentsServiceProvider.get(), sessionManagerProvider.get());
    // Gson is supplied after construction, not through the constructor; skipping this call would
    // leave the repository without the injected Gson.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ConsentsRepositoryImpl_Factory create(
      Provider<ConsentsService> consentsServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new ConsentsRepositoryImpl_Factory(consentsServiceProvider, sessionManagerProvider, gsonProvider);
  }

  // Takes only the constructor dependencies, so the caller is responsible for injecting Gson
  // afterwards.
  public static ConsentsRepositoryImpl newInstance(ConsentsService consentsService,
      SessionManager sessionManager) {
    return new ConsentsRepositoryImpl(consentsService, sessionManager);
  }
}
