/*
 * Tells Dagger to supply AutoPayRepositoryImpl wherever an AutoPayRepository is injected, so
 * callers see only the interface.
 */
package pl.garrofen.feature.autopay.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.autopay.repository.AutoPayRepository
import pl.garrofen.feature.autopay.repository.AutoPayRepositoryImpl

@Module
abstract class AutoPayModule {

    @Binds
    abstract fun bindAutoPayRepository(autoPayImpl: AutoPayRepositoryImpl): AutoPayRepository
}
