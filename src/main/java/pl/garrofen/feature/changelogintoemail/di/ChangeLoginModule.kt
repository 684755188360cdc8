/*
 * Dagger module that binds ChangeLoginRepository to ChangeLoginRepositoryImpl, so anything
 * injecting the interface receives the constructor-injected implementation.
 */
package pl.garrofen.feature.changelogintoemail.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.changelogintoemail.repository.ChangeLoginRepository
import pl.garrofen.feature.changelogintoemail.repository.ChangeLoginRepositoryImpl

@Module
abstract class ChangeLoginModule {
    @Binds
    abstract fun bindChangeLoginRepository(changeLoginRepositoryImpl: ChangeLoginRepositoryImpl): ChangeLoginRepository
}
