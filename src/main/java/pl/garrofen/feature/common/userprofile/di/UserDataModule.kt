/*
 * Makes Dagger supply UserDataRepositoryImpl wherever a UserDataRepository is injected.
 */
package pl.garrofen.feature.common.userprofile.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository
import pl.garrofen.feature.common.userprofile.repository.UserDataRepositoryImpl

@Module
abstract class UserDataModule {

    @Binds
    abstract fun bindUserDataRepository(userDataRepositoryImpl: UserDataRepositoryImpl): UserDataRepository
}
