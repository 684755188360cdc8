/*
 * Tells Dagger to supply ChangePasswordRepositoryImpl wherever a ChangePasswordRepository is
 * requested, so callers depend only on the interface and never construct the implementation.
 */
package pl.garrofen.feature.changepassword.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.changepassword.repository.ChangePasswordRepository
import pl.garrofen.feature.changepassword.repository.ChangePasswordRepositoryImpl

@Module
abstract class ChangePasswordModule {

    @Binds
    abstract fun bindChangePasswordRepository(changePasswordRepositoryImpl: ChangePasswordRepositoryImpl): ChangePasswordRepository
}
