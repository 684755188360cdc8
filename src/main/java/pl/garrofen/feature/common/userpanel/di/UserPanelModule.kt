/*
 * Dagger module that binds UserPanelRepositoryImpl to UserPanelRepository, so anything that
 * injects the interface receives the implementation.
 */
package pl.garrofen.feature.common.userpanel.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepositoryImpl

@Module
abstract class UserPanelModule {

    @Binds
    abstract fun bindUserPanelRepository(
        userPanelRepositoryImpl: UserPanelRepositoryImpl
    ): UserPanelRepository
}
