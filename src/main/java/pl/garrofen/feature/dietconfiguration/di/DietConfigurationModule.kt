/*
 * Dagger module that makes every injection of DietConfigurationRepository receive
 * DietConfigurationRepositoryImpl, through an abstract @Binds method Dagger implements itself.
 */
package pl.garrofen.feature.dietconfiguration.di

import dagger.Binds
import dagger.Module

import pl.garrofen.feature.dietconfiguration.repository.DietConfigurationRepository
import pl.garrofen.feature.dietconfiguration.repository.DietConfigurationRepositoryImpl

@Module
abstract class DietConfigurationModule {

    @Binds
    abstract fun bindDietConfigurationRepository(dietConfigurationRepositoryImpl: DietConfigurationRepositoryImpl): DietConfigurationRepository

}
