/*
 * Supplies ResetPasswordViaPhoneProvider objects to Dagger from four dependency providers: the
 * reset-password repository, the catalog repository and two catering mappers. create and the
 * constructor only store the providers, so no dependency is resolved until get runs. get then
 * pulls one value from each provider and hands them to newInstance, which calls the constructor in
 * that fixed argument order.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.catalog.repository.CatalogRepository;
import pl.garrofen.feature.login.ui.mapper.UserCateringNetworkCatalogMapper;
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository;
import pl.garrofen.feature.resetpassword.ui.mapper.UserCateringNetworkMapper;

public final class ResetPasswordViaPhoneProvider_Factory implements Factory<ResetPasswordViaPhoneProvider> {
  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<UserCateringNetworkMapper> userCateringNetworkMapperProvider;

  private final Provider<UserCateringNetworkCatalogMapper> userCateringNetworkCatalogMapperProvider;

  public ResetPasswordViaPhoneProvider_Factory(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<UserCateringNetworkMapper> userCateringNetworkMapperProvider,
      Provider<UserCateringNetworkCatalogMapper> userCateringNetworkCatalogMapperProvider) {
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.userCateringNetworkMapperProvider = userCateringNetworkMapperProvider;
    this.userCateringNetworkCatalogMapperProvider = userCateringNetworkCatalogMapperProvider;
  }

  @Override
  public ResetPasswordViaPhoneProvider get() {
    // Caches nothing: each call resolves all four providers again and returns a fresh
    // ResetPasswordViaPhoneProvider.
    return newInstance(resetPasswordRepositoryProvider.get(), catalogRepositoryProvider.get(), userCateringNetworkMapperProvider.get(), userCateringNetworkCatalogMapperProvider.get());
  }

  public static ResetPasswordViaPhoneProvider_Factory create(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<UserCateringNetworkMapper> userCateringNetworkMapperProvider,
      Provider<UserCateringNetworkCatalogMapper> userCateringNetworkCatalogMapperProvider) {
    return new ResetPasswordViaPhoneProvider_Factory(resetPasswordRepositoryProvider, catalogRepositoryProvider, userCateringNetworkMapperProvider, userCateringNetworkCatalogMapperProvider);
  }

  public static ResetPasswordViaPhoneProvider newInstance(
      ResetPasswordRepository resetPasswordRepository, CatalogRepository catalogRepository,
      UserCateringNetworkMapper userCateringNetworkMapper,
      UserCateringNetworkCatalogMapper userCateringNetworkCatalogMapper) {
    // Can also be called directly with ready dependencies to build the object without any Provider
    // wrapping.
    return new ResetPasswordViaPhoneProvider(resetPasswordRepository, catalogRepository, userCateringNetworkMapper, userCateringNetworkCatalogMapper);
  }
}
