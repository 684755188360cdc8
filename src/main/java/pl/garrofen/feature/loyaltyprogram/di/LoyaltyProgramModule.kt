/*
 * Dagger module that binds LoyaltyProgramRepository to LoyaltyProgramRepositoryImpl, so injecting
 * the interface yields the implementation.
 */
package pl.garrofen.feature.loyaltyprogram.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.loyaltyprogram.repository.LoyaltyProgramRepository
import pl.garrofen.feature.loyaltyprogram.repository.LoyaltyProgramRepositoryImpl

@Module
abstract class LoyaltyProgramModule {
    @Binds
    abstract fun bindLoyaltyProgramRepository(impl: LoyaltyProgramRepositoryImpl): LoyaltyProgramRepository
}
