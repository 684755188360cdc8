/*
 * Builds ResetPasswordViaEmailProvider instances for dependency injection from four dependency
 * providers. The constructor only stores the providers and resolves nothing. Resolution happens in
 * get(), which pulls one value from each provider and passes them to newInstance, where the real
 * constructor is called. The static create() is the way to obtain a factory. The static
 * newInstance lets callers build a provider directly from objects they already have.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.catalog.repository.CatalogRepository;
import pl.garrofen.feature.login.ui.mapper.UserCateringNetworkCatalogMapper;
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository;
import pl.garrofen.feature.resetpassword.ui.mapper.UserCateringNetworkMapper;

/**
 * Silences only compiler and Kotlin-interop warnings for the unchecked and raw provider types and
 * casts in this class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResetPasswordViaEmailProvider_Factory implements Factory<ResetPasswordViaEmailProvider> {
  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<UserCateringNetworkMapper> userCateringNetworkMapperProvider;

  private final Provider<UserCateringNetworkCatalogMapper> userCateringNetworkCatalogMapperProvider;

  public ResetPasswordViaEmailProvider_Factory(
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
  public ResetPasswordViaEmailProvider get() {
    // Each call asks every provider anew, so whether two results share a repository or mapper
    // depends on how those providers are scoped, not on this factory. The arguments must follow
    // newInstance's parameter order exactly.
    return newInstance(resetPasswordRepositoryProvider.get(), catalogRepositoryProvider.get(), userCateringNetworkMapperProvider.get(), userCateringNetworkCatalogMapperProvider.get());
  }

  // Only wraps the given providers; none of them is called until get() runs.
  public static ResetPasswordViaEmailProvider_Factory create(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<UserCateringNetworkMapper> userCateringNetworkMapperProvider,
      Provider<UserCateringNetworkCatalogMapper> userCateringNetworkCatalogMapperProvider) {
    return new ResetPasswordViaEmailProvider_Factory(resetPasswordRepositoryProvider, catalogRepositoryProvider, userCateringNetworkMapperProvider, userCateringNetworkCatalogMapperProvider);
  }

  // Skips the providers entirely, so the caller alone decides which repository and mapper
  // instances the new object receives.
  public static ResetPasswordViaEmailProvider newInstance(
      ResetPasswordRepository resetPasswordRepository, CatalogRepository catalogRepository,
      UserCateringNetworkMapper userCateringNetworkMapper,
      UserCateringNetworkCatalogMapper userCateringNetworkCatalogMapper) {
    return new ResetPasswordViaEmailProvider(resetPasswordRepository, catalogRepository, userCateringNetworkMapper, userCateringNetworkCatalogMapper);
  }
}
