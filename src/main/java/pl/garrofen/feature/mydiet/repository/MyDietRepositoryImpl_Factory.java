/*
 * Builds a MyDietRepositoryImpl for Dagger in two steps. get() first asks the MyDietService and
 * SessionManager providers for values and constructs the repository through newInstance. It then
 * sets the repository's Gson member through the NetworkRepository_MembersInjector helper before
 * returning it. Each get() call asks all three providers again, so whether instances are shared
 * depends on the providers handed to create or to the constructor.
 */
package pl.garrofen.feature.mydiet.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.mydiet.network.service.MyDietService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDietRepositoryImpl_Factory implements Factory<MyDietRepositoryImpl> {
  private final Provider<MyDietService> myDietServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public MyDietRepositoryImpl_Factory(Provider<MyDietService> myDietServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.myDietServiceProvider = myDietServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MyDietRepositoryImpl get() {
    MyDietRepositoryImpl instance = newInstance(myDietServiceProvider.get(), sessionManagerProvider.get());
    // Gson is set after construction rather than passed to the constructor. A repository made with
    // newInstance alone has no Gson set until injectGson runs on it.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static MyDietRepositoryImpl_Factory create(
      Provider<MyDietService> myDietServiceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MyDietRepositoryImpl_Factory(myDietServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static MyDietRepositoryImpl newInstance(MyDietService myDietService,
      SessionManager sessionManager) {
    return new MyDietRepositoryImpl(myDietService, sessionManager);
  }
}
