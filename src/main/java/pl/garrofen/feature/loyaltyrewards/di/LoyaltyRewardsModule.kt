/*
 * Tells Dagger to inject LoyaltyRewardsRepositoryImpl wherever LoyaltyRewardsRepository is
 * requested.
 */
package pl.garrofen.feature.loyaltyrewards.di

import dagger.Binds
import dagger.Module

import pl.garrofen.feature.loyaltyrewards.repository.LoyaltyRewardsRepository
import pl.garrofen.feature.loyaltyrewards.repository.LoyaltyRewardsRepositoryImpl

@Module
abstract class LoyaltyRewardsModule {


    @Binds
    abstract fun bindLoyaltyRewardsRepositoryImpl(
        loyaltyRewardsRepositoryImpl: LoyaltyRewardsRepositoryImpl)
            : LoyaltyRewardsRepository


}
