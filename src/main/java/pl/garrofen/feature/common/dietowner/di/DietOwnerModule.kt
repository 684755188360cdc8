/*
 * Binds DietOwnerRepositoryImpl as the Dagger implementation whenever DietOwnerRepository is
 * injected.
 */
package pl.garrofen.feature.common.dietowner.di

import dagger.Binds
import dagger.Module

import pl.garrofen.feature.common.dietowner.repository.DietOwnerRepository
import pl.garrofen.feature.common.dietowner.repository.DietOwnerRepositoryImpl

@Module
internal abstract class DietOwnerModule {

    @Binds
    abstract fun bindAddDietOwnerRepository(repository: DietOwnerRepositoryImpl): DietOwnerRepository
}
