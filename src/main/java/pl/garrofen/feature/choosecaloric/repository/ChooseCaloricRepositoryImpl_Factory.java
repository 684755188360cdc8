/*
 * Creates ChooseCaloricRepositoryImpl in two steps. First, constructor injection passes in the
 * ChooseCaloricService and SessionManager. Second, a Gson is set on the finished object through
 * NetworkRepository_MembersInjector. get runs both steps in that order, so the repository it
 * returns already holds its Gson. newInstance runs only the constructor step and leaves Gson
 * injection to the caller, which ChooseCaloricRepositoryImpl_MembersInjector can perform.
 */
package pl.garrofen.feature.choosecaloric.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.choosecaloric.network.service.ChooseCaloricService;

public final class ChooseCaloricRepositoryImpl_Factory implements Factory<ChooseCaloricRepositoryImpl> {
  private final Provider<ChooseCaloricService> chooseCaloricServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ChooseCaloricRepositoryImpl_Factory(
      Provider<ChooseCaloricService> chooseCaloricServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.chooseCaloricServiceProvider = chooseCaloricServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChooseCaloricRepositoryImpl get() {
    // The object has to exist before a member can be injected into it, which is why construction
    // comes before injectGson.
    ChooseCaloricRepositoryImpl instance = newInstance(chooseCaloricServiceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ChooseCaloricRepositoryImpl_Factory create(
      Provider<ChooseCaloricService> chooseCaloricServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new ChooseCaloricRepositoryImpl_Factory(chooseCaloricServiceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * Takes only the two constructor dependencies; a repository built here has no Gson set until
   * members injection runs.
   */
  public static ChooseCaloricRepositoryImpl newInstance(ChooseCaloricService chooseCaloricService,
      SessionManager sessionManager) {
    return new ChooseCaloricRepositoryImpl(chooseCaloricService, sessionManager);
  }
}
