/*
 * Builds DietConfigurationRepositoryImpl in two steps: first constructor injection of the two diet
 * configuration services, AppPreferences and SessionManager, then injection of a Gson value
 * through NetworkRepository_MembersInjector. Five providers are held, but only four feed the
 * constructor; the Gson provider is used only after construction. get() runs both steps in order,
 * so the object it returns has had both steps applied, while newInstance performs only the first
 * step.
 */
package pl.garrofen.feature.dietconfiguration.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.dietconfiguration.network.service.DietConfigurationPublicService;
import pl.garrofen.feature.dietconfiguration.network.service.DietConfigurationService;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class DietConfigurationRepositoryImpl_Factory implements Factory<DietConfigurationRepositoryImpl> {
  private final Provider<DietConfigurationService> dietConfigurationServiceProvider;

  private final Provider<DietConfigurationPublicService> dietConfigurationPublicServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This is not a constructor argument; get() uses it only to inject Gson after the object exists.
   */
  private final Provider<Gson> gsonProvider;

  public DietConfigurationRepositoryImpl_Factory(
      Provider<DietConfigurationService> dietConfigurationServiceProvider,
      Provider<DietConfigurationPublicService> dietConfigurationPublicServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.dietConfigurationServiceProvider = dietConfigurationServiceProvider;
    this.dietConfigurationPublicServiceProvider = dietConfigurationPublicServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DietConfigurationRepositoryImpl get() {
    // Step one resolves all four constructor dependencies from their providers, in parameter
    // order, and passes them to newInstance.
    DietConfigurationRepositoryImpl instance = newInstance(dietConfigurationServiceProvider.get(), dietConfigurationPublicServiceProvider.get(), appPreferencesProvider.get(), sessionManagerProvider.get());
    // Step two must follow construction because it writes into the existing instance; dropping it
    // would return an object whose Gson was never set by this factory.
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static DietConfigurationRepositoryImpl_Factory create(
      Provider<DietConfigurationService> dietConfigurationServiceProvider,
      Provider<DietConfigurationPublicService> dietConfigurationPublicServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new DietConfigurationRepositoryImpl_Factory(dietConfigurationServiceProvider, dietConfigurationPublicServiceProvider, appPreferencesProvider, sessionManagerProvider, gsonProvider);
  }

  /**
   * This covers the constructor step only, so a caller using it directly must inject Gson itself,
   * for example through DietConfigurationRepositoryImpl_MembersInjector.
   */
  public static DietConfigurationRepositoryImpl newInstance(
      DietConfigurationService dietConfigurationService,
      DietConfigurationPublicService dietConfigurationPublicService,
      AppPreferences appPreferences, SessionManager sessionManager) {
    return new DietConfigurationRepositoryImpl(dietConfigurationService, dietConfigurationPublicService, appPreferences, sessionManager);
  }
}
