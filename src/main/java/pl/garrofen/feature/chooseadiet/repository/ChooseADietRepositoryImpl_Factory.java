/*
 * Builds a ChooseADietRepositoryImpl for dependency injection. get() takes a service and a session
 * manager from their providers and constructs the repository through newInstance. It then passes a
 * Gson from its own provider to NetworkRepository_MembersInjector.injectGson for the new object.
 * Construction has to come first, because the injection step needs the instance.
 */
package pl.garrofen.feature.chooseadiet.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.chooseadiet.network.service.ChooseADietService;

public final class ChooseADietRepositoryImpl_Factory implements Factory<ChooseADietRepositoryImpl> {
  private final Provider<ChooseADietService> chooseADietServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ChooseADietRepositoryImpl_Factory(Provider<ChooseADietService> chooseADietServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.chooseADietServiceProvider = chooseADietServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChooseADietRepositoryImpl get() {
    // Each call to get() makes a new repository, because newInstance calls the constructor
    // directly. Whether the service and session manager are shared between repositories depends on
    // the providers passed in.
    ChooseADietRepositoryImpl instance = newInstance(chooseADietServiceProvider.get(), sessionManagerProvider.get());
    // Gson is not a constructor argument, so it is supplied after construction. Returning before
    // this step would hand out a repository that never received it.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ChooseADietRepositoryImpl_Factory create(
      Provider<ChooseADietService> chooseADietServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new ChooseADietRepositoryImpl_Factory(chooseADietServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static ChooseADietRepositoryImpl newInstance(ChooseADietService chooseADietService,
      SessionManager sessionManager) {
    return new ChooseADietRepositoryImpl(chooseADietService, sessionManager);
  }
}
