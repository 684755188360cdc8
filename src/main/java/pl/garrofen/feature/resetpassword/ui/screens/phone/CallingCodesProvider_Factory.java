/*
 * Creates CallingCodesProvider instances from three dependency providers: the reset-password
 * repository, the catalog repository and the calling-code mapper. The constructor keeps the
 * providers. get() resolves them on each call and passes the results to newInstance, which calls
 * the CallingCodesProvider constructor. The static create() builds the factory from the providers.
 * newInstance can also be used directly with existing objects.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.common.catalog.repository.CatalogRepository;
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository;
import pl.garrofen.feature.resetpassword.ui.mapper.ResetPasswordCallingCodeNetworkMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CallingCodesProvider_Factory implements Factory<CallingCodesProvider> {
  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ResetPasswordCallingCodeNetworkMapper> callingCodeNetworkMapperProvider;

  public CallingCodesProvider_Factory(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ResetPasswordCallingCodeNetworkMapper> callingCodeNetworkMapperProvider) {
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.callingCodeNetworkMapperProvider = callingCodeNetworkMapperProvider;
  }

  @Override
  public CallingCodesProvider get() {
    // A new CallingCodesProvider is built on every call, and each dependency is requested again.
    // Any sharing comes from how the injected providers are scoped. The argument order must match
    // newInstance.
    return newInstance(resetPasswordRepositoryProvider.get(), catalogRepositoryProvider.get(), callingCodeNetworkMapperProvider.get());
  }

  public static CallingCodesProvider_Factory create(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ResetPasswordCallingCodeNetworkMapper> callingCodeNetworkMapperProvider) {
    // Nothing is resolved here; the providers are only captured for later get() calls.
    return new CallingCodesProvider_Factory(resetPasswordRepositoryProvider, catalogRepositoryProvider, callingCodeNetworkMapperProvider);
  }

  public static CallingCodesProvider newInstance(
      ResetPasswordRepository resetPasswordRepository, CatalogRepository catalogRepository,
      ResetPasswordCallingCodeNetworkMapper callingCodeNetworkMapper) {
    // Passes the arguments in the constructor's order: repository, catalog repository, mapper.
    return new CallingCodesProvider(resetPasswordRepository, catalogRepository, callingCodeNetworkMapper);
  }
}
