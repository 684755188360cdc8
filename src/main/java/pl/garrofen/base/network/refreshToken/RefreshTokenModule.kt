/*
 * Binds RefreshTokenRepositoryImpl as the RefreshTokenRepository implementation for Dagger.
 */
package pl.garrofen.base.network.refreshToken

import dagger.Binds
import dagger.Module

@Module
internal abstract class RefreshTokenModule {

    @Binds
    abstract fun bindRefreshTokenRepository(
        refreshTokenRepositoryImpl: RefreshTokenRepositoryImpl
    ): RefreshTokenRepository
}
