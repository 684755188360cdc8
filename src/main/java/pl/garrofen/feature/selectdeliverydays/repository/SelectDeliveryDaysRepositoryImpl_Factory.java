/*
 * Creates a SelectDeliveryDaysRepositoryImpl in two steps. First, the service and session manager
 * go into the constructor. Then a Gson is passed to the network repository's members injector for
 * the new instance. Each get() resolves all three providers and returns a new repository with its
 * Gson member set.
 */
package pl.garrofen.feature.selectdeliverydays.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.selectdeliverydays.network.service.SelectDeliveryDaysService;

public final class SelectDeliveryDaysRepositoryImpl_Factory implements Factory<SelectDeliveryDaysRepositoryImpl> {
  private final Provider<SelectDeliveryDaysService> selectDeliveryDaysServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SelectDeliveryDaysRepositoryImpl_Factory(
      Provider<SelectDeliveryDaysService> selectDeliveryDaysServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.selectDeliveryDaysServiceProvider = selectDeliveryDaysServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SelectDeliveryDaysRepositoryImpl get() {
    // newInstance on its own returns a repository without its Gson member. Code that calls
    // newInstance directly must inject Gson afterwards.
    SelectDeliveryDaysRepositoryImpl instance = newInstance(selectDeliveryDaysServiceProvider.get(), sessionManagerProvider.get());
    // Gson is supplied only after construction, so code running inside the constructor cannot rely
    // on it.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static SelectDeliveryDaysRepositoryImpl_Factory create(
      Provider<SelectDeliveryDaysService> selectDeliveryDaysServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new SelectDeliveryDaysRepositoryImpl_Factory(selectDeliveryDaysServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static SelectDeliveryDaysRepositoryImpl newInstance(
      SelectDeliveryDaysService selectDeliveryDaysService, SessionManager sessionManager) {
    return new SelectDeliveryDaysRepositoryImpl(selectDeliveryDaysService, sessionManager);
  }
}
