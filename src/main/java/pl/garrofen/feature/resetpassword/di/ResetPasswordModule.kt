/*
 * Dagger module that supplies ResetPasswordRepositoryImpl wherever ResetPasswordRepository is
 * injected; the implementation's @Inject constructor builds the instance.
 */
package pl.garrofen.feature.resetpassword.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepositoryImpl

@Module
internal abstract class ResetPasswordModule {
  @Binds
  abstract fun bindResetPasswordRepository(impl: ResetPasswordRepositoryImpl): ResetPasswordRepository
}
