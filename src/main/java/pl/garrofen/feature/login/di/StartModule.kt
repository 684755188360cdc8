/*
 * Binds StartRepositoryImpl as the StartRepository implementation, so code injecting the interface
 * gets this repository.
 */
package pl.garrofen.feature.login.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.login.repository.StartRepository
import pl.garrofen.feature.login.repository.StartRepositoryImpl

@Module
abstract class StartModule {

    @Binds
    abstract fun bindStartRepository(loginRepositoryImpl: StartRepositoryImpl): StartRepository

}
