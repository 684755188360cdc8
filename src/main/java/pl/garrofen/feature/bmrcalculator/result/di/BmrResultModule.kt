/*
 * Dagger module that makes the graph supply BmrCalculatorRepositoryImpl wherever
 * BmrCalculatorRepository is injected.
 */
package pl.garrofen.feature.bmrcalculator.result.di

import dagger.Binds
import dagger.Module

import pl.garrofen.feature.bmrcalculator.result.repository.BmrCalculatorRepository
import pl.garrofen.feature.bmrcalculator.result.repository.BmrCalculatorRepositoryImpl

@Module
abstract class BmrResultModule {

    @Binds
    abstract fun bindBmrCalculatorRepository(
        bmrCalculatorRepositoryImpl: BmrCalculatorRepositoryImpl
    ): BmrCalculatorRepository
}
