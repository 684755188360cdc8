/*
 * Dagger module that binds ConsentsRepositoryImpl as the implementation of ConsentsRepository.
 */
package pl.garrofen.feature.consents.di

import dagger.Binds
import dagger.Module

import pl.garrofen.feature.consents.repository.ConsentsRepository
import pl.garrofen.feature.consents.repository.ConsentsRepositoryImpl

@Module
abstract class ConsentsModule {
    /**
     * Any injection of ConsentsRepository receives ConsentsRepositoryImpl, and Dagger generates
     * the binding.
     */
    @Binds
    abstract fun bindConsentsRepository(
        consentsRepositoryImpl: ConsentsRepositoryImpl
    ): ConsentsRepository
}
