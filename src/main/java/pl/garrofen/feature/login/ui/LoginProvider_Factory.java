/*
 * Creates LoginProvider objects for Dagger from a StartRepository, a CatalogRepository,
 * AppPreferences and a UserCateringNetworkCatalogMapper. get resolves every provider at the moment
 * it is called and passes the results to newInstance, which calls the LoginProvider constructor.
 * create only stores providers and resolves nothing.
 */
package pl.garrofen.feature.login.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.catalog.repository.CatalogRepository;
import pl.garrofen.feature.login.repository.StartRepository;
import pl.garrofen.feature.login.ui.mapper.UserCateringNetworkCatalogMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

/**
 * Nothing is cached here; each get call constructs a new LoginProvider.
 */
public final class LoginProvider_Factory implements Factory<LoginProvider> {
  /**
   * Despite the field name, this supplies the StartRepository passed first to the LoginProvider
   * constructor.
   */
  private final Provider<StartRepository> loginRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserCateringNetworkCatalogMapper> userCateringNetworkCatalogMapperProvider;

  public LoginProvider_Factory(Provider<StartRepository> loginRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserCateringNetworkCatalogMapper> userCateringNetworkCatalogMapperProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userCateringNetworkCatalogMapperProvider = userCateringNetworkCatalogMapperProvider;
  }

  @Override
  public LoginProvider get() {
    // Providers are asked in constructor parameter order, so one that throws stops the build
    // before any later provider is asked.
    return newInstance(loginRepositoryProvider.get(), catalogRepositoryProvider.get(), appPreferencesProvider.get(), userCateringNetworkCatalogMapperProvider.get());
  }

  public static LoginProvider_Factory create(
      Provider<StartRepository> loginRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserCateringNetworkCatalogMapper> userCateringNetworkCatalogMapperProvider) {
    return new LoginProvider_Factory(loginRepositoryProvider, catalogRepositoryProvider, appPreferencesProvider, userCateringNetworkCatalogMapperProvider);
  }

  /**
   * Lets code already holding the four values build a LoginProvider without going through
   * providers.
   */
  public static LoginProvider newInstance(StartRepository loginRepository,
      CatalogRepository catalogRepository, AppPreferences appPreferences,
      UserCateringNetworkCatalogMapper userCateringNetworkCatalogMapper) {
    return new LoginProvider(loginRepository, catalogRepository, appPreferences, userCateringNetworkCatalogMapper);
  }
}
