/*
 * Builds ChooseAdditionsRepositoryImpl objects for Dagger. get reads one value from each of its
 * five providers and passes four of them to the constructor through newInstance. It then sets the
 * fifth, Gson, on the new object through NetworkRepository_MembersInjector. The Gson value is set
 * only after construction, so it cannot be used while the repository constructor runs. Each get
 * call asks every provider again, so whether repositories share these dependencies depends on how
 * those providers are scoped.
 */
package pl.garrofen.feature.chooseadditions.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.chooseadditions.network.service.ChooseAdditionsPublicService;
import pl.garrofen.feature.chooseadditions.network.service.ChooseAdditionsService;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class ChooseAdditionsRepositoryImpl_Factory implements Factory<ChooseAdditionsRepositoryImpl> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ChooseAdditionsService> chooseAdditionsServiceProvider;

  private final Provider<ChooseAdditionsPublicService> chooseAdditionsPublicServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ChooseAdditionsRepositoryImpl_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChooseAdditionsService> chooseAdditionsServiceProvider,
      Provider<ChooseAdditionsPublicService> chooseAdditionsPublicServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.chooseAdditionsServiceProvider = chooseAdditionsServiceProvider;
    this.chooseAdditionsPublicServiceProvider = chooseAdditionsPublicServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChooseAdditionsRepositoryImpl get() {
    // The provider values are passed in the same order as the constructor's parameters in
    // newInstance. Each provider's get runs once per repository built.
    ChooseAdditionsRepositoryImpl instance = newInstance(appPreferencesProvider.get(), chooseAdditionsServiceProvider.get(), chooseAdditionsPublicServiceProvider.get(), sessionManagerProvider.get());
    // This must follow construction because it writes into the object that the constructor
    // returned. Without it, the repository's Gson field is left unset.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called, so building the factory
   * costs no network or preference setup.
   */
  public static ChooseAdditionsRepositoryImpl_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChooseAdditionsService> chooseAdditionsServiceProvider,
      Provider<ChooseAdditionsPublicService> chooseAdditionsPublicServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new ChooseAdditionsRepositoryImpl_Factory(appPreferencesProvider, chooseAdditionsServiceProvider, chooseAdditionsPublicServiceProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * Builds a repository without its Gson field. A caller that uses this directly has to inject
   * Gson itself, as get does.
   */
  public static ChooseAdditionsRepositoryImpl newInstance(AppPreferences appPreferences,
      ChooseAdditionsService chooseAdditionsService,
      ChooseAdditionsPublicService chooseAdditionsPublicService,
      SessionManager sessionManager) {
    return new ChooseAdditionsRepositoryImpl(appPreferences, chooseAdditionsService, chooseAdditionsPublicService, sessionManager);
  }
}
